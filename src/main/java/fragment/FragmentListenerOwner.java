/*
 * Holds listeners in a copy-on-write list, so iteration works on a snapshot despite concurrent
 * changes.
 */
package fragment;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentListenerOwner {
    public Collection<Object> listeners = new CopyOnWriteArrayList<>();
}
