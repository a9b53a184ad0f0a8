/*
 * Holds a volatile active flag plus a lock, current value, count and entry map.
 */
package pipe;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityTracker {
    public volatile boolean active;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final Map<Object, Object> entries = new HashMap<>();
}
