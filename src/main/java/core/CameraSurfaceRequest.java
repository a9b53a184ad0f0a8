/*
 * State for one surface request at a given resolution: the provided surface with the executor and
 * consumer for its result, plus a transformation listener, executor and info beside a lock object.
 */
package core;

import android.util.Size;
import android.view.Surface;
import consumers.ResultConsumer;
import java.util.concurrent.Executor;

public class CameraSurfaceRequest {
    public Size resolution;
    public final Object lock = new Object();
    public ProcessorCallback transformationListener;
    public Executor transformationExecutor;
    public TransformationInfo transformationInfo;
    public Surface surface;
    public Executor resultExecutor;
    public ResultConsumer resultConsumer;

    public CameraSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    // The requester draws into surface; when done, resultConsumer gets a SurfaceResult on resultExecutor.
    public void provideSurface(Surface surface, Executor executor, ResultConsumer onResult) {
        // provideSurface only records its three arguments and delivers nothing itself, so a later
        // call replaces an earlier one.
        this.surface = surface;
        resultExecutor = executor;
        resultConsumer = onResult;
    }
}
