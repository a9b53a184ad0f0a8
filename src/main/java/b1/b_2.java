package b1;

public class b_2 {
    public final l0.b_2 a;

    public b_2(l0.b_2 a) {
        this.a = a;
    }

    public l0.b0_2 q() {
        return a;
    }
}
