package v4;

public interface e {
    void g(Object result);
}
