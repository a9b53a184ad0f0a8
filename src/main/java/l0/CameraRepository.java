package l0;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

// A camera repository; cameras, releasingCameras, deinitFuture and deinitCompleter are used
// only under lock.
public class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, ReleasableCamera> cameras = new LinkedHashMap<>();
    public final Collection<ReleasableCamera> releasingCameras = new HashSet<>();
    public k4.ListenableFuture deinitFuture;
    public e1.FutureCompleter deinitCompleter;
}
