/*
 * Callback that receives an update carrying an integer delay.
 */
package app;

public interface WidgetCallback {
    void onUpdate(int delay);
}
