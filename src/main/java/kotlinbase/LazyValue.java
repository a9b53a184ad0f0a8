package kotlinbase;

import java.util.function.Supplier;

// Keeps the initializer; the value is made on the first getValue() only.
public class LazyValue {
    public final Supplier<Object> initializer;
    public Object value;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized boolean isInitialized() {
        return value != null;
    }

    public synchronized Object getValue() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }
}
