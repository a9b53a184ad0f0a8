/*
 * Holds a lock object, a closed flag and a component that obtains a ShutdownRegistry through a
 * Supplier.
 */
package graph;

import java.util.function.Supplier;
import shutdown.ShutdownRegistry;

public class PipeInstance {
    public final Object lock = new Object();
    public boolean closed;
    public final Component component = new Component();

    public static class Component {
        public Supplier<ShutdownRegistry> shutdownRegistryProvider;
    }
}
