package q0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A future whose outcome is kept in future; COMPLETED is one already completed with null.
public class SimpleFuture implements k4.ListenableFuture {
    public static final SimpleFuture COMPLETED = new SimpleFuture();
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    static {
        COMPLETED.future.complete(null);
    }

    @Override
    public void addListener(Executor executor, Runnable listener) {
        future.whenComplete((v, t) -> executor.execute(listener));
    }
}
