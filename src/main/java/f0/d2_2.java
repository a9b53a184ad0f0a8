package f0;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

// A surface request; the camera side that uses the surface keeps what it is given here.
public class d2_2 {
    public final Size b;
    public Surface c;
    public Executor d;
    public q2.i_2 e;

    public d2_2(Size b) {
        this.b = b;
    }

    public void a(Surface surface, Executor executor, q2.i_2 listener) {
        c = surface;
        d = executor;
        e = listener;
    }
}
