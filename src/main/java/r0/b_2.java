package r0;

public class b_2 implements f0.z0_2 {
    public final l0.v_2 a;

    public b_2(l0.v_2 a) {
        this.a = a;
    }
}
