/*
 * Resolves, once at class load, hidden Activity and ActivityThread members that
 * RecreationCallbacks uses to stop an old activity instance, plus a main-looper Handler to post
 * that stop on. Every look-up goes through find, which also makes the member accessible.
 */
package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

// Each reflective look-up that fails leaves null, so the class always loads.
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Method relaunchMethod;
    public static final Method stopMethod;
    public static final Method legacyStopMethod;
    public static final Field tokenField;
    public static final Field mainThreadField;

    static {
        Class<?> thread = null;
        // If ActivityThread cannot be loaded, thread stays null and each method look-up below
        // throws inside find, leaving null.
        try {
            thread = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        // A final copy is needed because lambdas capture only effectively final locals, and thread
        // is reassigned in the try.
        Class<?> c = thread;
        tokenField = (Field) find(() -> Activity.class.getDeclaredField("mToken"));
        mainThreadField = (Field) find(() -> Activity.class.getDeclaredField("mMainThread"));
        // The three-argument form is tried first; legacyStopMethod holds the two-argument form
        // that callers fall back to when stopMethod is null.
        stopMethod = (Method) find(() -> c.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class));
        legacyStopMethod = (Method) find(() -> c.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class));
        int sdk = Build.VERSION.SDK_INT;
        // requestRelaunchActivity is looked up only on API 26 and 27, O and O_MR1; on any other
        // level relaunchMethod is null.
        relaunchMethod = sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 ? null : (Method) find(() -> c.getDeclaredMethod("requestRelaunchActivity",
                IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class,
                boolean.class, boolean.class));
    }

    private interface Lookup {
        AccessibleObject get() throws Exception;
    }

    /**
     * Returns the member made accessible, or null if the look-up or setAccessible throws; catching
     * Throwable covers missing fields or methods, security exceptions and the NullPointerException
     * from a null class.
     */
    private static AccessibleObject find(Lookup lookup) {
        try {
            AccessibleObject found = lookup.get();
            found.setAccessible(true);
            return found;
        } catch (Throwable notFound) {
            return null;
        }
    }
}
