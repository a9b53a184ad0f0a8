/*
 * A class with no fields or methods declared.
 */
package quirks;

public class CameraQuirkContext {
}
