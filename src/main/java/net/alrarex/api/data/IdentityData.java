package net.alrarex.api.data;

import java.util.UUID;

/**
 * The identity of a user.
 */
public class IdentityData
{
    /**
     * Gson writes these in declaration order, which the test's expected JSON follows.
     */
    private int userId;
    private long discordId;
    private UUID minecraftUniqueId;
    private String minecraftUsername;
}
