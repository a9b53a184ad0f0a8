/*
 * Wraps a Runnable and runs it on the caller's thread each time perform is called.
 */
package scheduling;

public class DeferredAction {
    public final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
