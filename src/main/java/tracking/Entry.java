/*
 * Holds the listener Runnable that EntryRegistry.notifyEntry runs.
 */
package tracking;

public class Entry {
    public final Runnable listener;

    public Entry(Runnable listener) {
        this.listener = listener;
    }
}
