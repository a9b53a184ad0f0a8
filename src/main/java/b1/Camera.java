/*
 * Wraps a zoom control and returns it typed as the general camera control.
 */
package b1;

public class Camera {
    public final l0.ZoomControl cameraControl;

    public Camera(l0.ZoomControl cameraControl) {
        this.cameraControl = cameraControl;
    }

    public l0.CameraControl getCameraControl() {
        return cameraControl;
    }
}
