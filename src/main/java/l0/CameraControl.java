/*
 * A marker interface for camera controls, declaring no methods.
 */
package l0;

public interface CameraControl {
}
