package f0;

public interface i0_2 {
    void d(x1_2 info);
}
