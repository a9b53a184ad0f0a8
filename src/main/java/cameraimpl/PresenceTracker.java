/*
 * Gathers state for tracking which cameras are present: the last known camera list, a lock object,
 * a started flag that can be flipped atomically, the source, registry and validator it draws on, a
 * pending retry future and a refresh trigger.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import presence.CameraSource;
import presence.RefreshTrigger;
import validation.RemovalValidator;

public class PresenceTracker {
    public final AtomicBoolean started = new AtomicBoolean();
    public CameraSource cameraSource;
    public CameraRegistry cameraRegistry;
    public RemovalValidator removalValidator;
    public List knownCameras = new ArrayList();
    public final Object lock = new Object();
    public Future retryFuture;
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates the list.
     */
    public final CopyOnWriteArrayList<CameraListListener> dependentListeners = new CopyOnWriteArrayList<>();
    public RefreshTrigger refreshTrigger;

    // Presence callbacks, for subclasses to observe.
    public void onCameraRemoved(String id) {
    }

    public void onCameraAdded(String id) {
    }

    public void onCamerasChanged(Set added, Set removed) {
    }
}
