package m4;

import java.util.List;

public class c_2 {
    public final List<Object> a;

    public c_2(List<Object> a) {
        this.a = a;
    }
}
