/*
 * Tests that CameraThreadProvider builds a camera executor of the requested kind and ties its
 * lifetime to one shared ShutdownRegistry. Each test builds a provider through create, runs a task
 * on the result to read its thread name and priority, then calls registry.shutdown and checks
 * whether the thread or pool stopped. When kind 2 is given an executor, the provider returns that
 * same executor and leaves it running.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Process;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shutdown.ShutdownRegistry;

@RunWith(RobolectricTestRunner.class)
public class CameraThreadProviderTest {
    final ShutdownRegistry registry = new ShutdownRegistry();

    /**
     * The kind picks what the provider builds. The given executor travels inside Settings and is
     * null when the provider must make its own, and the result is typed Object because the kinds
     * yield different types.
     */
    Object create(int kind, ExecutorService given) {
        return new CameraThreadProvider(new CameraThreadConfig(-4, new CameraThreadConfig.Settings(given)), registry, kind).create();
    }

    static String nameAndPriority(java.util.concurrent.Executor executor) throws Exception {
        // Name and priority are joined with no separator, so the config's priority of -4 shows up
        // as the trailing "-4" in the expected strings.
        FutureTask<String> task = new FutureTask<>(() -> Thread.currentThread().getName() + Process.getThreadPriority(Process.myTid()));
        executor.execute(task);
        // get blocks until the executor has really run the task, so the name and priority come
        // from the executor's own thread.
        return task.get();
    }

    @Test
    public void handlerThreadStartsAndQuitsAtShutdown() throws Exception {
        Handler handler = (Handler) create(0, null);
        assertEquals("CXCP-Camera-H-4", nameAndPriority(handler::post));
        registry.shutdown();
        // The check runs straight after shutdown with no wait, so shutdown must have ended the
        // looper thread and not just asked it to quit.
        assertFalse(handler.getLooper().getThread().isAlive());
    }

    @Test
    public void poolStartsAndStopsAtShutdown() throws Exception {
        ExecutorService pool = (ExecutorService) create(1, null);
        // The pool thread's name carries a number between the prefix and the priority, so only its
        // shape is matched.
        assertTrue(nameAndPriority(pool).matches("CXCP-Camera-E-\\d+-4"));
        registry.shutdown();
        assertTrue(pool.isShutdown());
    }

    @Test
    public void givenExecutorIsNotRegistered() {
        ExecutorService given = Executors.newSingleThreadExecutor();
        assertSame(given, create(2, given));
        registry.shutdown();
        // The registry never took ownership of a passed-in executor, so the test shuts it down
        // itself.
        assertFalse(given.isShutdown());
        given.shutdown();
    }
}
