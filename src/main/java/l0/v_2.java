package l0;

// A capture result's focus, exposure and white-balance states.
public class v_2 {
    public final s_2 f;
    public final r_2 d;
    public final t_2 e;

    public v_2(s_2 f, r_2 d, t_2 e) {
        this.f = f;
        this.d = d;
        this.e = e;
    }

    public s_2 f() {
        return f;
    }

    public r_2 d() {
        return d;
    }

    public t_2 e() {
        return e;
    }
}
