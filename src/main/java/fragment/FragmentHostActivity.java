/*
 * An Activity subclass that adds no behaviour of its own.
 */
package fragment;

import android.app.Activity;

public class FragmentHostActivity extends Activity {
}
