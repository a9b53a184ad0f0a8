package b4;

// A registry entry: a code and its value.
public class q_2 {
    public final int a;
    public final Object b;

    public q_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
