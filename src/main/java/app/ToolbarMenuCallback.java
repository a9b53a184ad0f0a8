/*
 * Keeps a toolbar and the latest menu model, which each onMenuChanged call replaces.
 */
package app;

import androidx.appcompat.widget.Toolbar;

import menu.MenuModel;

public class ToolbarMenuCallback implements MenuItemClickListener {
    public Toolbar toolbar;
    public MenuModel menu;

    public void onMenuChanged(MenuModel menu) {
        this.menu = menu;
    }
}
