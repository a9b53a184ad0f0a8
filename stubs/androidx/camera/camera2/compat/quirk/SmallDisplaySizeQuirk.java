// Stand-in for CameraX camera2 compat's SmallDisplaySizeQuirk: only the members this project calls.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
