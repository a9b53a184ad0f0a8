package l0;

public class b_2 implements b0_2 {
    public float a = 1f;

    public void g(float zoomRatio) {
        a = zoomRatio;
    }
}
