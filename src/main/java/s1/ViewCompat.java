package s1;

import android.os.Build;
import android.view.ContentInfo;

public final class ViewCompat {
    // Returns what the view did not take, or null. Below API 31 a view has no content receiver,
    // so the payload comes back whole.
    public static Object performReceiveContent(k.ContentReceiverView view, Object payload) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? view.performReceiveContent((ContentInfo) payload) : payload;
    }
}
