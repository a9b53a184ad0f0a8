/*
 * Completes the inherited future through set, setException or cancel, each returning false once it
 * is already done; cancel stores the CancellationException as an ordinary failure. getCompleted
 * and await block on join, rethrowing a cancellation as CancellationException and any other
 * failure wrapped in CompletionException.
 */
package r6;

import java.util.concurrent.CancellationException;

// A deferred value: invokeOnCompletion's handlers get null on success, else the Throwable it ended with.
public class CompletableDeferred extends q0.SimpleFuture implements DeferredJob, DeferredValue {
    public boolean cancel(CancellationException e) {
        return setException(e);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    @Override
    public void invokeOnCompletion(g6.Function1 handler) {
        future.whenComplete((v, t) -> handler.invoke(t));
    }

    @Override
    public Object getCompleted() {
        return future.join();
    }

    @Override
    public Object await() {
        return getCompleted();
    }
}
