package f0;

import java.util.concurrent.Executor;

public interface h2_2 {
    l0.p2 o(l0.c0_2 group, Executor a, Object b);
}
