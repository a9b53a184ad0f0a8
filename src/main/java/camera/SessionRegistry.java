/*
 * Groups a lock, the camera entries being released, and a release completer and future, all public
 * fields.
 */
package camera;

import futures.Completer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

public class SessionRegistry {
    public final Object lock = new Object();
    public Set<CameraEntry> releasingEntries = new HashSet<>();
    public Completer releaseCompleter;
    public Future<Object> releaseFuture;
}
