package s6;

import android.os.Handler;

public class d_2 {
    public final Handler h_2;

    public d_2(Handler h_2) {
        this.h_2 = h_2;
    }
}
