/*
 * A server record filled by Gson from the direct/servers reply, without accessors.
 */
package net.alrarex.api.model;

/**
 * A server.
 */
public class ServerModel
{
    private String name;
    private String address;
    private int port;
}
