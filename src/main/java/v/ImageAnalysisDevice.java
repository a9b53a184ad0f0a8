/*
 * Pairs a lock object with an ArrayList of pending signals, which keeps order and duplicates.
 */
package v;

import java.util.ArrayList;
import java.util.Collection;

public class ImageAnalysisDevice {
    public final Object lock = new Object();
    public final Collection<Object> pendingSignals = new ArrayList<>();
}
