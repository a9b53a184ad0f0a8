package l0;

public enum r_2 {
    CONVERGED
}
