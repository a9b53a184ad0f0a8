/*
 * Pairs a ChildFragmentManager with a saved-state Bundle that starts out null.
 */
package fragment;

import android.os.Bundle;

public class HostedFragment {
    public ChildFragmentManager childManager = new ChildFragmentManager();
    public Bundle savedState;
}
