/*
 * Marker interface with no methods, for the listeners a StateSink keeps.
 */
package camera;

public interface StateListener {
}
