/*
 * Sends one error message to Android's log under the given tag.
 */
package support;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
