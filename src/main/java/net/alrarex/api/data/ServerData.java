package net.alrarex.api.data;

import net.alrarex.api.model.ServerModel;

/**
 * A server, under the name the Direct endpoint uses.
 */
public class ServerData extends ServerModel
{
}
