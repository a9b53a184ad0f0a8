/*
 * Declares awaiting and returning a deferred value.
 */
package r6;

public interface DeferredValue {
    Object await();
}
