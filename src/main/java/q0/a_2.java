package q0;

public interface a_2 {
    k4.a_2 apply(Object input);
}
