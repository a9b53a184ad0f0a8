package tracking;

import core.CameraIdentifier;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class UseCaseTracker {
    public final Object lock = new Object();
    public final Map<CameraIdentifier, Object> entries = new HashMap<>();
    // The session reports the keys in use; null from it means every registered entry.
    public Supplier<Set<EntryKey>> session;
    public EntryRegistry registry;
    public Set<EntryKey> activeKeys;

    public void refresh() {
        activeKeys = session.get();
    }
}
