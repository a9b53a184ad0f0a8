/*
 * Declares a callback that receives the Exception of a failure.
 */
package h4;

public interface OnFailureListener {
    void onFailure(Exception e);
}
