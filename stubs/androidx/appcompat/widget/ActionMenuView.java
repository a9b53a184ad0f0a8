// Stand-in for AndroidX AppCompat's ActionMenuView: only the members this project calls.
package androidx.appcompat.widget;

public class ActionMenuView {
    public app.ToolbarMenuCallback z;
    public app.MenuItemClickListener E;
}
