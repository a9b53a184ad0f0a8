/*
 * Declares a function of one object argument that returns an object.
 */
package g6;

public interface Function1 {
    Object invoke(Object arg);
}
