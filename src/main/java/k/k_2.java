package k;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

// Either input-content info (g holds a u1.g_2) or, from API 31, a builder (g holds the platform
// ContentInfo.Builder).
public class k_2 implements s1.c_2 {
    public Object g;

    public k_2(Object g) {
        this.g = g;
    }

    public k_2(ClipData clip, int source) {
        g = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void q(Uri linkUri) {
        ((ContentInfo.Builder) g).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) g).setExtras(extras);
    }

    @Override
    public Object build() {
        return ((ContentInfo.Builder) g).build();
    }
}
