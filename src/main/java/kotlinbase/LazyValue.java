package kotlinbase;

import java.util.function.Supplier;

// Keeps the initializer; nothing runs until the value is asked for.
public class LazyValue {
    public final Supplier<Object> initializer;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }
}
