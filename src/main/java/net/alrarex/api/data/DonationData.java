/*
 * A plain record that Gson fills field by field through reflection.
 */
package net.alrarex.api.data;

/**
 * A donation.
 */
public class DonationData
{
    private String username;
    private double amount;
    private long timestamp;
}
