package l0;

public enum s_2 {
    LOCKED_FOCUSED, PASSIVE_FOCUSED
}
