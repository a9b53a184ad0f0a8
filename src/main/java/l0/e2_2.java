package l0;

import java.util.ArrayList;
import java.util.List;

public class e2_2 {
    public final List<j2_2> b = new ArrayList<>();

    public void a(j2_2 cfg) {
        b.add(cfg);
    }
}
