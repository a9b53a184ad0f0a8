package s1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

// Below API 31 the built content is this builder itself, holding clip, source, link and extras.
public class d_2 implements c_2 {
    public ClipData g;
    public int h;
    public Uri i;
    public Bundle j;

    @Override
    public void q(Uri linkUri) {
        i = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        j = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
