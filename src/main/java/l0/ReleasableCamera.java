/*
 * Declares a release call that returns a ListenableFuture for its completion.
 */
package l0;

public interface ReleasableCamera {
    k4.ListenableFuture release();
}
