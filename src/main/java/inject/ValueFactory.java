/*
 * Declares a method that returns an object on each call.
 */
package inject;

public interface ValueFactory {
    Object get();
}
