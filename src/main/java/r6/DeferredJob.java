/*
 * Declares completion handlers and reading the finished value of a deferred job.
 */
package r6;

public interface DeferredJob {
    void invokeOnCompletion(g6.Function1 handler);

    Object getCompleted();
}
