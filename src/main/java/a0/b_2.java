package a0;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<Object> a = new ArrayList<>();

    public void V(Object entry) {
        a.add(entry);
    }

    public m4.c_2 A() {
        return new m4.c_2(new ArrayList<>(a));
    }
}
