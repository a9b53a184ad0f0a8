package l0;

public enum t_2 {
    CONVERGED
}
