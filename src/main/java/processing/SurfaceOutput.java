/*
 * Holds one output Surface. getSurface records the caller's executor and close listener before
 * returning the surface; close marks the output closed and drops the surface, so a later
 * getSurface returns null.
 */
package processing;

import android.view.Surface;

import consumers.ResultConsumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class SurfaceOutput {
    public Surface surface;
    public boolean closed;
    public Executor executor;
    public final AtomicReference<ResultConsumer> closeListener = new AtomicReference<>();

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, ResultConsumer closeListener) {
        this.executor = executor;
        this.closeListener.set(closeListener);
        return surface;
    }

    public void close() {
        closed = true;
        surface = null;
    }
}
