/*
 * Holds one process-wide API object and exposes it through five endpoint getters; instance stays
 * null until a subclass assigns it, so getInstance returns null before that.
 */
package net.alrarex.api;

import net.alrarex.api.endpoint.DirectEndpoint;
import net.alrarex.api.endpoint.ForumEndpoint;
import net.alrarex.api.endpoint.LauncherEndpoint;
import net.alrarex.api.endpoint.TicketEndpoint;
import net.alrarex.api.endpoint.UserEndpoint;

/**
 * The entry point of the API.
 */
public abstract class CRAPI
{
    protected static CRAPI instance;

    public static CRAPI getInstance()
    {
        return instance;
    }

    public abstract DirectEndpoint getDirectEndpoint();

    public abstract ForumEndpoint getForumEndpoint();

    public abstract LauncherEndpoint getLauncherEndpoint();

    public abstract TicketEndpoint getTicketEndpoint();

    public abstract UserEndpoint getUserEndpoint();
}
