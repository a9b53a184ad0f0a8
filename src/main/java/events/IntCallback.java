/*
 * Callback that receives an event with a delay in milliseconds.
 */
package events;

public interface IntCallback {
    void onEvent(int delayInMilliSeconds);
}
