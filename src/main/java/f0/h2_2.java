package f0;

import java.util.concurrent.Executor;

// An effect; o makes its override for a use-case group, run with the executors it was registered with.
public class h2_2 {
    public l0.p2 o(l0.c0_2 group, Executor a, Object b) {
        return new l0.p2(this, group, a, b);
    }
}
