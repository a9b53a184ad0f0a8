/*
 * Groups a pipe factory, a scheduler handler thread and a camera executor, all unset at first.
 */
package core;

import android.os.HandlerThread;
import java.util.concurrent.Executor;
import pipe.PipeFactory;

public class CameraRuntime {
    public PipeFactory pipeFactory;
    public HandlerThread schedulerThread;
    public Executor cameraExecutor;
}
