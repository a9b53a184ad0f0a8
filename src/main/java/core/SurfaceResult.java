/*
 * Declares an empty result class with no fields or methods.
 */
package core;

public class SurfaceResult {
}
