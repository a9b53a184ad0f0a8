/*
 * Keeps the last posted value in a volatile field and two copy-on-write lists of observers and
 * listeners; post stores the value without calling any of them.
 */
package camera;

import androidx.lifecycle.d0_2;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateSink {
    public volatile Object value;
    public final List<d0_2> observers = new CopyOnWriteArrayList<>();
    public final List<StateListener> listeners = new CopyOnWriteArrayList<>();

    public void post(Object value) {
        this.value = value;
    }

    public void removeObserver(d0_2 observer) {
        observers.remove(observer);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }
}
