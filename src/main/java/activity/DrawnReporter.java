/*
 * Runs a report action at most once, however many threads call report.
 */
package activity;

public class DrawnReporter {
    public boolean reported;
    public final Runnable report;

    public DrawnReporter(Runnable report) {
        this.report = report;
    }

    // Reports once; later calls do nothing.
    public static void report(DrawnReporter reporter) {
        synchronized (reporter) {
            if (reporter.reported) {
                return;
            }
            reporter.reported = true;
        }
        // Runs after the lock is released so other callers don't wait on the action; the flag
        // already stops a second run.
        reporter.report.run();
    }
}
