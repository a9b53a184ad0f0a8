/*
 * Enumerates one marker constant, COROUTINE_SUSPENDED, for suspended coroutine calls.
 */
package intrinsics;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
