package k5;

public interface c_2 {
    void s(Object reply);
}
