/*
 * A callback with a single method that receives a success result.
 */
package v4;

public interface f_2 {
    void onSuccess(Object result);
}
