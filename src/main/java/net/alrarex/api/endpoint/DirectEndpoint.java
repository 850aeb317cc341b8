package net.alrarex.api.endpoint;

import java.util.Collection;

import net.alrarex.api.model.ServerModel;
import net.alrarex.api.util.RestAction;

/**
 * The endpoint to retrieve model data.
 */
public interface DirectEndpoint
{
    /**
     * Gets all servers as {@link ServerModel}s.
     *
     * @return The RestAction.
     */
    RestAction<Collection<ServerModel>> getServers();
}
