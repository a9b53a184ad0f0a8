/*
 * A callback with a single method that receives a success result.
 */
package v4;

public interface e {
    void onSuccess(Object result);
}
