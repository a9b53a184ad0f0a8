package l0;

import java.util.concurrent.Executor;

// An effect's override for use-case group c, run on a with b.
public class p2 {
    public final f0.h2_2 e;
    public final c0_2 c;
    public final Executor a;
    public final Object b;

    public p2(f0.h2_2 e, c0_2 c, Executor a, Object b) {
        this.e = e;
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
