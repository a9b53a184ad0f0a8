/*
 * Defers unregistering activity lifecycle callbacks from an application until run; the
 * constructor's kind value is not kept, so every instance does the same thing.
 */
package callbacks;

import android.app.Application;

public final class ApplicationTask implements Runnable {
    public final Application target;
    public final Application.ActivityLifecycleCallbacks argument;

    public ApplicationTask(Application target, int kind, Application.ActivityLifecycleCallbacks argument) {
        this.target = target;
        this.argument = argument;
    }

    // Kind 2, the only one: unregister the callbacks.
    @Override
    public void run() {
        target.unregisterActivityLifecycleCallbacks(argument);
    }
}
