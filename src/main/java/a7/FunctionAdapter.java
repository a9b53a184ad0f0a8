package a7;

import java.util.function.Function;

// Kind 5 hands a job's outcome (its Throwable, or null) to the completer target; other kinds
// give a future completed with what the Function target makes of the argument.
public final class FunctionAdapter implements g6.Function1 {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 5) {
            // A job has no value: success completes with null.
            r6.CompletableDeferred none = new r6.CompletableDeferred();
            none.set(null);
            return new app.handlers.CompletionHandler(target, 1, none).invoke(arg);
        }
        q0.SimpleFuture future = new q0.SimpleFuture();
        future.future.complete(((Function<Object, Object>) target).apply(arg));
        return future;
    }
}
