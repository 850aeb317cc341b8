package net.alrarex.api.endpoint;

import com.google.gson.JsonObject;

import net.alrarex.api.util.RestAction;

/**
 * The endpoint to retrieve ticket data.
 */
public interface TicketEndpoint
{
    /**
     * Gets all open tickets.
     *
     * @return The RestAction.
     */
    RestAction<JsonObject> getOpenTickets();

    /**
     * Gets a single ticket.
     *
     * @param ticketId The id of the ticket.
     * @return The RestAction.
     */
    RestAction<JsonObject> getTicket(int ticketId);
}
