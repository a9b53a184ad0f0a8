package s1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

// Below API 31 the built content is this builder itself, holding clip, source, link and extras.
public class LegacyContentBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
