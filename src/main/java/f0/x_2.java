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

    public static final class O extends kotlinbase.LazyValue {
        public O(Supplier<Object> make) {
            super(make);
        }

        public boolean a() {
            return isInitialized();
        }
    }
}
