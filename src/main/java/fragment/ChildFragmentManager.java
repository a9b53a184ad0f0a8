/*
 * Holds a StateManager whose Bundle accumulates restored state; restoreSaveState copies every
 * saved entry in, overwriting equal keys, and ignores a null bundle.
 */
package fragment;

import android.os.Bundle;

public class ChildFragmentManager {
    public StateManager stateManager = new StateManager();

    public static class StateManager {
        public final Bundle state = new Bundle();

        public void restoreSaveState(Bundle saved) {
            if (saved != null) {
                state.putAll(saved);
            }
        }
    }
}
