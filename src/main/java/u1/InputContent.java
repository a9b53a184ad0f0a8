/*
 * Describes received content: its content URI, an optional link URI, a description, wrapped info,
 * and a permission request.
 */
package u1;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContent {
    void requestPermission();

    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
