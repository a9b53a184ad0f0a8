/*
 * Makes name suppliers: DEFAULT yields 1, 2, 3 from one shared atomic counter, and named adds a
 * prefix, so named(DEFAULT, "gl") first gives "gl-1".
 */
package pipeline;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadNaming {
    private static final AtomicInteger COUNT = new AtomicInteger();
    public static final NameSupplier DEFAULT = () -> String.valueOf(COUNT.incrementAndGet());

    public static NameSupplier named(NameSupplier base, String prefix) {
        return () -> prefix + "-" + base.nextName();
    }
}
