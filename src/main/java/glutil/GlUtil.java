/*
 * Guard checks for GL use: checkInitialized throws IllegalStateException when the flag differs
 * from the expected state, and checkGlThread throws when called from any thread other than the
 * given one.
 */
package glutil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlUtil {
    public static void checkInitialized(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) {
            throw new IllegalStateException(expected ? "GlRenderer is not initialized." : "GlRenderer is already initialized.");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not in GL thread.");
        }
    }
}
