package r6;

import java.util.concurrent.CancellationException;

// A deferred value: N's handlers get null on success, else the Throwable it ended with.
public class n_2 extends q0.h implements l1_2, d0_2 {
    public boolean w(CancellationException e) {
        return e0(e);
    }

    public boolean e0(Throwable t) {
        return f.completeExceptionally(t);
    }

    public boolean R(Object value) {
        return f.complete(value);
    }

    @Override
    public void N(g6.l_2 handler) {
        f.whenComplete((v, t) -> handler.g(t));
    }

    @Override
    public Object F() {
        return f.join();
    }

    @Override
    public Object d() {
        return F();
    }
}
