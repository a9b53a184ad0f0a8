/*
 * Builds one platform InputContentInfo in the constructor from the content Uri, description and
 * link Uri; every getter reads from that instance, and getInputContentInfo returns the wrapped
 * object itself.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

// Hands each call on to the platform InputContentInfo.
public class InputContentInfoImpl implements u1.InputContent {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public void requestPermission() {
        // Asks the platform for access to the content Uri of this input.
        info.requestPermission();
    }

    @Override
    public Object getInputContentInfo() {
        return info;
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
