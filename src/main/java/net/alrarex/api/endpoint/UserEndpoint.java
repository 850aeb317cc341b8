package net.alrarex.api.endpoint;

import java.util.Collection;
import java.util.UUID;

import net.alrarex.api.data.PunishmentData;
import net.alrarex.api.util.RestAction;

/**
 * The endpoint to retrieve user data.
 */
public interface UserEndpoint
{
    /**
     * Gets a user's balance.
     *
     * @return The RestAction.
     */
    RestAction<Long> getBalance(UUID minecraftUniqueId);

    /**
     * Gets the punishments of an address.
     *
     * @return The RestAction.
     */
    RestAction<Collection<PunishmentData>> getAddressPunishments(String address);

    /**
     * Gets a user's punishment.
     *
     * @return The RestAction.
     */
    RestAction<PunishmentData> getUserPunishments(UUID minecraftUniqueId);
}
