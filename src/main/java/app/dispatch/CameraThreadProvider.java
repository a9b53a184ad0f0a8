/*
 * Creates camera threading resources on demand. Kind 0 starts a dedicated HandlerThread at the
 * configured priority and returns a Handler on its looper. Any other kind returns the camera
 * executor from the settings or, when none is set, a new single-thread pool whose threads carry
 * the configured priority. Each resource created here is registered with the shutdown registry as
 * a THREAD resource together with a TaskDispatcher that stops it, while an executor taken from the
 * settings is returned without registration.
 */
package app.dispatch;

import android.os.Handler;
import android.os.HandlerThread;

import functions.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import pipeline.NameSupplier;
import pipeline.PriorityThreadFactory;
import pipeline.ThreadNaming;

import shutdown.ResourceType;
import shutdown.ShutdownRegistry;

public final class CameraThreadProvider implements Factory {
    public final int kind;
    public final CameraThreadConfig config;
    public final ShutdownRegistry shutdownRegistry;

    public CameraThreadProvider(CameraThreadConfig config, ShutdownRegistry shutdownRegistry, int kind) {
        this.kind = kind;
        this.config = config;
        this.shutdownRegistry = shutdownRegistry;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                CameraThreadConfig config = this.config;
                HandlerThread thread = new HandlerThread("CXCP-Camera-H", config.threadPriority);
                thread.start();
                ResourceType resourceType = ResourceType.THREAD;
                // TaskDispatcher kind 1 quits this thread and then waits at most one second for it
                // to end.
                TaskDispatcher quitTask = new TaskDispatcher(1, thread);
                shutdownRegistry.register(resourceType, quitTask);
                return new Handler(thread.getLooper());
            }
            default: {
                CameraThreadConfig config = this.config;
                Executor executor = config.settings.cameraExecutor;
                if (executor == null) {
                    NameSupplier threadNames = ThreadNaming.named(ThreadNaming.DEFAULT, "CXCP-Camera-E");
                    int threadPriority = config.threadPriority;
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(threadPriority, threadNames));
                    ResourceType resourceType = ResourceType.THREAD;
                    // TaskDispatcher kind 2 calls shutdownNow on this pool and waits at most one
                    // second.
                    TaskDispatcher shutdownTask = new TaskDispatcher(2, executor);
                    shutdownRegistry.register(resourceType, shutdownTask);
                }
                return executor;
            }
        }
    }
}
