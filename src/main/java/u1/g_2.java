package u1;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    void f();

    Object d();

    ClipDescription b();

    Uri e();

    Uri g();
}
