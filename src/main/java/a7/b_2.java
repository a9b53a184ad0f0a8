package a7;

import java.util.function.Function;

// Kind 5 hands a job's outcome (its Throwable, or null) to the completer target; other kinds
// give a future completed with what the Function target makes of the argument.
public final class b_2 implements g6.l_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object g(Object arg) {
        if (kind == 5) {
            // A job has no value: success completes with null.
            r6.n_2 none = new r6.n_2();
            none.R(null);
            return new app.handlers.CompletionHandler(target, 1, none).g(arg);
        }
        q0.h future = new q0.h();
        future.f.complete(((Function<Object, Object>) target).apply(arg));
        return future;
    }
}
