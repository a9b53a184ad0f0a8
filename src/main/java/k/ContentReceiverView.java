/*
 * A plain View subclass offering only the Context constructor.
 */
package k;

import android.content.Context;
import android.view.View;

public class ContentReceiverView extends View {
    public ContentReceiverView(Context context) {
        super(context);
    }
}
