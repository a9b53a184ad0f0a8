package f0;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

// A surface request; the camera side that uses the surface keeps what it is given here.
public class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    public Executor resultExecutor;
    public q2.CompletionListener resultListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, q2.CompletionListener listener) {
        this.surface = surface;
        resultExecutor = executor;
        resultListener = listener;
    }
}
