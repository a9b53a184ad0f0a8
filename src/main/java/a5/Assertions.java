/*
 * Static check helpers: one logs a warning under the tag Check, and the other two always throw.
 */
package a5;

import android.util.Log;

public class Assertions {
    public static void warn(String message) {
        Log.w("Check", message);
    }

    public static void unsupportedResource() {
        throw new IllegalArgumentException("Unsupported resource");
    }

    public static void assertionFailed() {
        throw new IllegalStateException("Expected null");
    }
}
