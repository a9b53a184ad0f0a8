package f0;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class x_2 {
    public N n;
    public O o;
    public final l0.n0_2 a = new l0.n0_2();
    public Executor d;

    public interface N {
        void f();
    }

    // Lazy holder: the value is made on the first getValue().
    public static final class O {
        public final Supplier<Object> make;
        public Object value;

        public O(Supplier<Object> make) {
            this.make = make;
        }

        public boolean a() {
            return value != null;
        }

        public Object getValue() {
            if (value == null) {
                value = make.get();
            }
            return value;
        }
    }
}
