package f0;

public interface f1_2 {
    z0_2 f();

    void close();
}
