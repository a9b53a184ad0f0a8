package shutdown;

import java.util.ArrayList;
import java.util.Map;

public class ShutdownRegistry {
    private final ArrayList<Map.Entry<ResourceType, Runnable>> actions = new ArrayList<>();

    public synchronized void register(ResourceType type, Runnable action) {
        actions.add(Map.entry(type, action));
    }

    // Runs each registered action once, the last registered first.
    public void shutdown() {
        ArrayList<Map.Entry<ResourceType, Runnable>> taken;
        synchronized (this) {
            taken = new ArrayList<>(actions);
            actions.clear();
        }
        for (int i = taken.size() - 1; i >= 0; i--) {
            taken.get(i).getValue().run();
        }
    }
}
