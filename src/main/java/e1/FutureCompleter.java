package e1;

// A completer that is itself the future it completes; only the first outcome counts.
public class FutureCompleter extends q0.SimpleFuture {
    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean cancel() {
        return future.cancel(false);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }
}
