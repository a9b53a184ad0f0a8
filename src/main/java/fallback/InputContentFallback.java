package fallback;

import android.content.ClipDescription;
import android.net.Uri;

// Below API 25 there is no platform object and no permission to take: f() and d() have nothing
// to hand on to.
public class InputContentFallback implements u1.g_2 {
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
    public void f() {
    }

    @Override
    public Object d() {
        return null;
    }

    @Override
    public ClipDescription b() {
        return description;
    }

    @Override
    public Uri e() {
        return contentUri;
    }

    @Override
    public Uri g() {
        return linkUri;
    }
}
