package l0;

public interface g1_2 {
    f0.f1_2 acquireLatestImage();
}
