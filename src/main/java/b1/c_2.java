package b1;

import java.util.function.Consumer;

public class c_2 {
    public final Consumer<Object> a;

    public c_2(Consumer<Object> a) {
        this.a = a;
    }

    public Object g(Object input) {
        a.accept(input);
        return null;
    }
}
