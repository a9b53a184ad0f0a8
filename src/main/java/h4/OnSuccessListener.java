/*
 * Declares a callback that receives a successful result object.
 */
package h4;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
