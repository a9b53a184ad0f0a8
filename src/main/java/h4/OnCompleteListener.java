/*
 * Declares a callback invoked with the Task once it completes.
 */
package h4;

public interface OnCompleteListener {
    void onComplete(Task task);
}
