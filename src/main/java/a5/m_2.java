package a5;

import android.util.Log;

public class m_2 {
    public static void r(String message) {
        Log.w("Check", message);
    }

    public static void l() {
        throw new IllegalArgumentException("Unsupported resource");
    }

    public static void b() {
        throw new IllegalStateException("Expected null");
    }
}
