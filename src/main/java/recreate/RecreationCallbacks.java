/*
 * Lifecycle callbacks kept for one activity being recreated: onActivityStarted and
 * onActivityDestroyed record what happened to that instance, and onActivityPaused, for the
 * instance whose token matches currentlyRecreatingToken, posts a reflective performStopActivity to
 * the main thread at most once.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Watches the activity being recreated. If it is destroyed without having been started again,
// the new instance's first pause queues the stop the old one never got.
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            // Drops this object's hold on the destroyed instance; later identity checks never
            // match it.
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        // Read into a local so the posted lambda keeps the token after the field is cleared below.
        Object token = currentlyRecreatingToken;
        // Acts only when the old instance was destroyed without starting, no stop is queued and a
        // token is set; destroyed true with started false queues one stop, while started true
        // queues none.
        if (!destroyed || started || stopQueued || token == null) {
            return;
        }
        try {
            // Matches only an activity whose mToken is the recreating token; a null tokenField
            // throws NullPointerException, caught below.
            if (ActivityRecreator.tokenField.get(a) != token) {
                return;
            }
            Object thread = ActivityRecreator.mainThreadField.get(a);
            // Set before posting, so a second pause cannot queue another stop.
            stopQueued = true;
            currentlyRecreatingToken = null;
            // Posting defers the stop until the current pause callback has returned on the main
            // thread.
            ActivityRecreator.mainHandler.post(() -> {
                try {
                    // Prefers the three-argument form with reason "recreate" and falls back to the
                    // two-argument one; any reflective failure is swallowed.
                    if (ActivityRecreator.stopMethod != null) {
                        ActivityRecreator.stopMethod.invoke(thread, token, false, "recreate");
                    } else {
                        ActivityRecreator.legacyStopMethod.invoke(thread, token, false);
                    }
                } catch (Throwable ignored) {
                }
            });
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
