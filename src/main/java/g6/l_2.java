package g6;

public interface l_2 {
    Object g(Object arg);
}
