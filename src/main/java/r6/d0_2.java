package r6;

public interface d0_2 {
    Object d();
}
