/*
 * Holds a static cursor LookupMap shared by every instance, plus a PointerView.
 */
package mouse;

import maps.LookupMap;
import pointer.PointerView;

public class MouseCursorHandler {
    public static LookupMap systemCursors;
    public PointerView view;
}
