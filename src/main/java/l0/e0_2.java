package l0;

public interface e0_2 {
    k4.ListenableFuture release();
}
