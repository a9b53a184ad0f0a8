/*
 * Reports whether error logging is enabled for the CXCP log tag.
 */
package b4;

import android.util.Log;

public final class CameraPipeLog {
    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
