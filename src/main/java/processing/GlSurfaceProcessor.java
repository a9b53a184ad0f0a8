/*
 * Takes camera frames on a SurfaceTexture and maps each SurfaceOutput to its Surface.
 * InputSurfaceReleaser lowers inputSurfaceCount and calls releaseIfPossible, and
 * OutputCloseListener removes single outputs from the map; teardown waits for both the released
 * flag and a zero input count.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import executors.GlExecutor;

import java.util.HashMap;
import java.util.Map;

public class GlSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputSurfaceCount;
    public boolean released;
    public GlRenderer renderer;
    public GlExecutor executor;
    public Handler handler;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<>();

    public GlSurfaceProcessor(GlRenderer renderer, GlExecutor executor, Handler handler) {
        this.renderer = renderer;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // updateTexImage latches the newest frame and must run on the thread that owns the
        // texture's GL context.
        texture.updateTexImage();
    }

    // Releases the outputs and the renderer's hold on them once released is set and no input surface is in use.
    public void releaseIfPossible() {
        if (!released || inputSurfaceCount != 0) {
            return;
        }
        for (Map.Entry<SurfaceOutput, Surface> output : outputSurfaces.entrySet()) {
            output.getKey().close();
            output.getValue().release();
        }
        // Clearing after the loop keeps the map unchanged while it is being iterated.
        outputSurfaces.clear();
        renderer.outputSurfaces.clear();
    }
}
