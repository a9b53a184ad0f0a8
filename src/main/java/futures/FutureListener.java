/*
 * Declares success and failure callbacks for the outcome of a future.
 */
package futures;

public interface FutureListener {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
