package k0;

// A config combining an effect, its setting and a shared config.
public class e extends l0.j2_2 {
    public final l0.h2_2 a;
    public final l0.f2_2 b;
    public final l0.d2_2 c;

    public e(l0.h2_2 a, l0.f2_2 b, l0.d2_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static e e(l0.h2_2 a, l0.f2_2 b, l0.d2_2 c) {
        return new e(a, b, c);
    }
}
