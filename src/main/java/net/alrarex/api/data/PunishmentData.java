package net.alrarex.api.data;

import java.util.UUID;

/**
 * A punishment of a player.
 */
public class PunishmentData
{
    /**
     * uniqueId is parsed from its string form; the names match JSON keys.
     */
    private UUID uniqueId;
    private String address;
    private String reason;
    private long expiry;
}
