/*
 * Keeps entries by key next to a lock object, and runs an entry's listener on the caller's thread
 * when notified.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

public class EntryRegistry {
    public final Object lock = new Object();
    public Map<EntryKey, Entry> entries = new HashMap<>();

    public void notifyEntry(Entry entry) {
        entry.listener.run();
    }
}
