package h4;

public interface e {
    void onComplete(j_2 task);
}
