package f0;

public interface m1 {
    void b(d2_2 request);
}
