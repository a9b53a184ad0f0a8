package fallback;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentFallback {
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
}
