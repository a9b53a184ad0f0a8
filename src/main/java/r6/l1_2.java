package r6;

public interface l1_2 {
    void N(g6.l_2 handler);

    Object F();
}
