package b4;

public final class y0_2 {
    // t runs before a returns, so the completer is in place before anything can complete it.
    public static k4.a_2 a(e1.i_2 resolver) {
        e1.h completer = new e1.h();
        resolver.t(completer);
        return completer;
    }
}
