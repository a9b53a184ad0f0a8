/*
 * Tracks GL renderer state: an initialized flag, the owning GL thread, an external texture id and
 * output surfaces in a copy-on-write list, which registerOutputSurface appends to, duplicates
 * included.
 */
package processing;

import android.view.Surface;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int externalTextureId;
    public final List<Surface> outputSurfaces = new CopyOnWriteArrayList<>();

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}
