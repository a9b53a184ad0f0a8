// Stand-in for Flutter embedding's ContentInfo helpers: only the members this project calls.
package io.flutter.plugin.platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class h {
    public static ContentInfo.Builder n(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void w(ContentInfo.Builder b, Uri uri) {
        b.setLinkUri(uri);
    }

    public static void x(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static void v(ContentInfo.Builder b, int flags) {
        b.setFlags(flags);
    }
}
