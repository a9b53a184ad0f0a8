/*
 * An empty class with no fields or methods.
 */
package l0;

public class CameraUseCaseGroup {
}
