/*
 * Holds a state phase, a kind and two values typed b_2 and c_2 from package u, all fixed at
 * construction.
 */
package a0;

public final class f_2 {
    public final int statePhase;
    public final int kind;
    public final u.b_2 b;
    public final u.c_2 c;

    public f_2(int statePhase, int kind, u.b_2 b, u.c_2 c) {
        this.statePhase = statePhase;
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
