package b4;

import android.util.Log;

public final class e1_2 {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
