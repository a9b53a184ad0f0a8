/*
 * Mutable holder of a camera id string.
 */
package core;

public class CameraIdentifier {
    public String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }
}
