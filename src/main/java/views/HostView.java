/*
 * A plain Android View that also implements PointerView, adding no behavior.
 */
package views;

import android.content.Context;
import android.view.View;

import pointer.PointerView;

public class HostView extends View implements PointerView {
    public HostView(Context context) {
        super(context);
    }
}
