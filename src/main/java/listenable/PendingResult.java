/*
 * A Future of Object that declares no further methods.
 */
package listenable;

public interface PendingResult extends java.util.concurrent.Future<Object> {
}
