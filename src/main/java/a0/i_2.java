package a0;

public final class i_2 {
    public final int b;
    public final j_2 a;

    public i_2(int b, j_2 a) {
        this.b = b;
        this.a = a;
    }
}
