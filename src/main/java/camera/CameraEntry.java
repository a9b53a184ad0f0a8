/*
 * Owns one camera handle, made at construction and returned by getInfo.
 */
package camera;

public class CameraEntry {
    public final CameraHandle info = new CameraHandle();

    public CameraHandle getInfo() {
        return info;
    }
}
