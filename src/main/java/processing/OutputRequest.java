/*
 * Wraps a result future; cancel cancels it without interrupting, if not done.
 */
package processing;

import java.util.concurrent.CompletableFuture;

public class OutputRequest {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public void cancel() {
        result.cancel(false);
    }
}
