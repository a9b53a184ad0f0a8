/*
 * Marker interface with no methods.
 */
package dispatchers;

public interface Dispatcher {
}
