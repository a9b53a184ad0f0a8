/*
 * Builds PendingResult futures that are already complete: immediateFuture completes a
 * CompletableFuture subclass with the value before returning it.
 */
package futures;

import java.util.concurrent.CompletableFuture;

import listenable.PendingResult;

public final class FutureUtils {
    public static PendingResult immediateFuture(Object value) {
        Done f = new Done();
        f.complete(value);
        return f;
    }

    static final class Done extends CompletableFuture<Object> implements PendingResult {
    }
}
