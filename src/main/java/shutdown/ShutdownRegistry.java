/*
 * Collects shutdown actions under the object's lock and runs them in reverse registration order on
 * shutdown.
 */
package shutdown;

import java.util.ArrayList;

public class ShutdownRegistry {
    private final ArrayList<Runnable> actions = new ArrayList<>();

    public synchronized void register(ResourceType type, Runnable action) {
        actions.add(action);
    }

    // Runs each registered action once, the last registered first.
    public void shutdown() {
        ArrayList<Runnable> taken;
        synchronized (this) {
            // Copying and clearing under the lock lets the actions run outside it, and a second
            // shutdown then finds nothing to run.
            taken = new ArrayList<>(actions);
            actions.clear();
        }
        for (int i = taken.size() - 1; i >= 0; i--) {
            taken.get(i).run();
        }
    }
}
