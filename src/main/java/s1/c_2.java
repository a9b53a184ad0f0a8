package s1;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void q(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
