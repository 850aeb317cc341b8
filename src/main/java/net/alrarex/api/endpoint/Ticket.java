/*
 * Declares two calls, for open tickets and for one ticket by int id, each yielding a Gson
 * JsonObject.
 */
package net.alrarex.api.endpoint;

import com.google.gson.JsonObject;

import net.alrarex.api.util.RestAction;

public interface Ticket {

    RestAction<JsonObject> getOpenTickets();

    RestAction<JsonObject> getTicket(int id);
}
