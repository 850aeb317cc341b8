/*
 * Declares a single endpoint call whose RestAction yields packages as a Gson JsonObject.
 */
package net.alrarex.api.endpoint;

import com.google.gson.JsonObject;

import net.alrarex.api.util.RestAction;

public interface Launcher {

    RestAction<JsonObject> getPackages();
}
