/*
 * Pairs an atomic collecting flag with a Job reference named collectionJob.
 */
package pipe;

import coroutines.Job;
import java.util.concurrent.atomic.AtomicBoolean;

public class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Job collectionJob;
}
