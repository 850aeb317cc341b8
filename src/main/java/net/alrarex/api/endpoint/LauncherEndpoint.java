package net.alrarex.api.endpoint;

import com.google.gson.JsonObject;

import net.alrarex.api.util.RestAction;

/**
 * The endpoint to retrieve launcher data.
 */
public interface LauncherEndpoint
{
    /**
     * Gets the packages as a JsonObject.
     *
     * @return The RestAction.
     */
    RestAction<JsonObject> getPackages();
}
