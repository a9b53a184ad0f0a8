/*
 * Declares a single no-argument trigger call for requesting a refresh.
 */
package presence;

public interface RefreshTrigger {
    void trigger();
}
