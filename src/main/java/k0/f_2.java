package k0;

public interface f_2 {
    void c(boolean handled);
}
