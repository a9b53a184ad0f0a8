package e1;

// A completer that is itself the future it completes; only the first outcome counts.
public class h extends q0.h {
    public boolean a(Object value) {
        return f.complete(value);
    }

    public boolean b() {
        return f.cancel(false);
    }

    public boolean c(Throwable t) {
        return f.completeExceptionally(t);
    }
}
