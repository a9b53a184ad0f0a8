package support;

import java.util.function.Supplier;

// Kind 10 (the only one) gives its target.
public class DeferredAction implements Supplier<Object> {
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return target;
    }
}
