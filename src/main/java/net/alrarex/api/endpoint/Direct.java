/*
 * Declares a single endpoint call whose RestAction yields a collection of ServerData.
 */
package net.alrarex.api.endpoint;

import java.util.Collection;

import net.alrarex.api.data.ServerData;
import net.alrarex.api.util.RestAction;

public interface Direct {

    RestAction<Collection<ServerData>> getServers();
}
