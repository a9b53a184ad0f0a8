package q0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A future whose outcome is kept in f; h is one already completed with null.
public class h implements k4.a_2 {
    public static final h h = new h();
    public final CompletableFuture<Object> f = new CompletableFuture<>();

    static {
        h.f.complete(null);
    }

    @Override
    public void a(Executor executor, Runnable listener) {
        f.whenComplete((v, t) -> executor.execute(listener));
    }
}
