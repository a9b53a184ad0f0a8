/*
 * Declares a no-argument factory method that returns an object.
 */
package functions;

public interface Factory {
    Object create();
}
