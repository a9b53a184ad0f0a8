/*
 * Read access to content flags, source, clip data and the wrapped platform ContentInfo.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    int getFlags();

    int getSource();

    ClipData getClip();

    ContentInfo getWrapped();
}
