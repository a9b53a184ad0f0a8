/*
 * Declares a callback that receives a single result value of any type.
 */
package fragment;

public interface ResultCallback {
    void onResult(Object value);
}
