package f0;

import java.util.ArrayList;
import java.util.List;

public class j1_2 {
    public final Object f = new Object();
    public int h;
    public final List<f1_2> g = new ArrayList<>();

    public void e(l0.g1_2 reader) {
        f1_2 image = reader.acquireLatestImage();
        if (image != null) {
            g.add(image);
        }
    }
}
