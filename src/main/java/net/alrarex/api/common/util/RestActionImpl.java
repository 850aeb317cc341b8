/*
 * Wraps one prebuilt HTTP GET request and turns its JSON reply into a value of a given type,
 * either blocking through sync or through callbacks in async. Both paths share one static
 * HttpClient and the same read step, which rejects any status other than 200.
 */
package net.alrarex.api.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.*;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import net.alrarex.api.util.RestAction;

public class RestActionImpl<T> implements RestAction<T> {

    private static final HttpClient client = HttpClient.newHttpClient();
    private final Type type;
    private final HttpRequest request;

    public RestActionImpl(Type type, String url, String secret, Object... query) {
        // Query must have an even length, because an odd count throws
        // ArrayIndexOutOfBoundsException; values are URL-encoded but names are not.
        for(int i = 0; i < query.length; i += 2) {
            url += (i == 0 ? "?" : "&") + query[i] + "=" + URLEncoder.encode(String.valueOf(query[i + 1]), StandardCharsets.UTF_8);
        }
        this.type = type;
        this.request = HttpRequest.newBuilder(URI.create(url)).header("Authorization", secret).build();
    }

    public void async(Consumer<T> success, Consumer<Throwable> failure) {
        client.sendAsync(request, HttpResponse.BodyHandlers.ofString()).thenApply(this::read).whenComplete((value, ex) -> {
            if(ex == null) {
                success.accept(value);
            } else {
                // An exception thrown in read reaches whenComplete wrapped in a
                // CompletionException, so its cause is passed on instead.
                failure.accept(ex.getCause());
            }
        });
    }

    public T sync() throws Exception {
        return read(client.send(request, HttpResponse.BodyHandlers.ofString()));
    }

    private T read(HttpResponse<String> response) {
        if(response.statusCode() != 200) {
            throw new IllegalStateException("HTTP " + response.statusCode() + " from " + response.uri());
        }
        return new Gson().fromJson(response.body(), type);
    }
}
