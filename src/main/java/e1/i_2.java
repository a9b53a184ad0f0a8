package e1;

public interface i_2 {
    Object t(h completer);
}
