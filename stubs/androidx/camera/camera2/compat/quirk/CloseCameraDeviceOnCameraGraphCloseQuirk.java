// Stand-in for CameraX camera2 compat's CloseCameraDeviceOnCameraGraphCloseQuirk: only the members this project calls.
package androidx.camera.camera2.compat.quirk;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
