/*
 * Mutable holder for one pending Runnable, null until assigned.
 */
package activity;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
