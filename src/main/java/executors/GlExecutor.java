/*
 * Executor that posts each task to the GL handler, so tasks run later on its thread in posting
 * order.
 */
package executors;

import android.os.Handler;
import java.util.concurrent.Executor;

public class GlExecutor implements Executor {
    public final Handler glHandler;

    public GlExecutor(Handler glHandler) {
        this.glHandler = glHandler;
    }

    @Override
    public void execute(Runnable r) {
        glHandler.post(r);
    }
}
