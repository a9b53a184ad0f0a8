/*
 * Declares mapping an input to a ListenableFuture of the result.
 */
package q0;

public interface FutureTransform {
    k4.ListenableFuture apply(Object input);
}
