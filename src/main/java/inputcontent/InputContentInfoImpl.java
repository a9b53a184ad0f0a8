package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

// Hands each call on to the platform InputContentInfo.
public class InputContentInfoImpl implements u1.g_2 {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public void f() {
        info.requestPermission();
    }

    @Override
    public Object d() {
        return info;
    }

    @Override
    public ClipDescription b() {
        return info.getDescription();
    }

    @Override
    public Uri e() {
        return info.getContentUri();
    }

    @Override
    public Uri g() {
        return info.getLinkUri();
    }
}
