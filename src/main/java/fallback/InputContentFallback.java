package fallback;

import android.content.ClipDescription;
import android.net.Uri;

// Below API 25 there is no platform object and no permission to take: requestPermission() and
// getInputContentInfo() have nothing to hand on to.
public class InputContentFallback implements u1.InputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int n;
    public final boolean flag;

    public InputContentFallback(Uri contentUri, ClipDescription description, Uri linkUri, int n, boolean flag) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.n = n;
        this.flag = flag;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }
}
