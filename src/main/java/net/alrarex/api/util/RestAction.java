package net.alrarex.api.util;

import java.util.function.Consumer;

/**
 * A single action on the API. This can then be executed sync or async.
 *
 * @param <T> The Type of the returned value.
 */
public interface RestAction<T>
{
    /**
     * Executes the api call asynchronously. Failures are passed to the failure consumer.
     *
     * @param success The success callback.
     * @param failure The failure callback.
     */
    void async(Consumer<T> success, Consumer<Throwable> failure);

    /**
     * Executes the api call synchronously.
     *
     * @return The value.
     * @throws Exception The failure.
     */
    T sync() throws Exception;
}
