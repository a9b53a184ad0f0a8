package l0;

public interface f1_2 {
    void c(g1_2 reader);
}
