package k;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

// Either input-content info (delegate holds a u1.InputContent) or, from API 31, a builder
// (delegate holds the platform ContentInfo.Builder).
public class ContentInfoCompat implements s1.ContentInfoBuilder {
    public Object delegate;

    public ContentInfoCompat(Object delegate) {
        this.delegate = delegate;
    }

    public ContentInfoCompat(ClipData clip, int source) {
        delegate = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) delegate).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) delegate).setExtras(extras);
    }

    @Override
    public Object build() {
        return ((ContentInfo.Builder) delegate).build();
    }
}
