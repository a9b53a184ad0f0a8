/*
 * Pairs a lock object with a HashSet of monitors, so each monitor is held once.
 */
package v;

import java.util.Collection;
import java.util.HashSet;

public class MonitorController {
    public final Object lock = new Object();
    public final Collection<Object> monitors = new HashSet<>();
}
