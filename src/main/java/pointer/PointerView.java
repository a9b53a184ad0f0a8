/*
 * Declares setting the PointerIcon shown for a view.
 */
package pointer;

import android.view.PointerIcon;

public interface PointerView {
    void setPointerIcon(PointerIcon icon);
}
