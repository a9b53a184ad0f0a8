/*
 * Orientation state: a lock, an orientation event listener, a map in field c, and a field d that
 * starts at -1.
 */
package f0;

import android.view.OrientationEventListener;
import java.util.HashMap;
import java.util.Map;

public class OrientationTracker {
    public final Object lock = new Object();
    public OrientationEventListener orientationListener;
    public final Map<Object, Object> c = new HashMap<>();
    public int d = -1;
}
