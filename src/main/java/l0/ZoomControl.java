/*
 * A CameraControl storing a zoom ratio, 1f by default, set without any validation.
 */
package l0;

public class ZoomControl implements CameraControl {
    public float zoomRatio = 1f;

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }
}
