/*
 * Pairs a state phase with a j_2 value, both fixed at construction.
 */
package a0;

public final class i_2 {
    public final int statePhase;
    public final j_2 a;

    public i_2(int statePhase, j_2 a) {
        this.statePhase = statePhase;
        this.a = a;
    }
}
