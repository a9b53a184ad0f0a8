package h4;

public interface g_2 {
    void a(Object result);
}
