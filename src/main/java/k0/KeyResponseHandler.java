/*
 * Declares a callback told whether a key event was handled.
 */
package k0;

public interface KeyResponseHandler {
    void onResponse(boolean handled);
}
