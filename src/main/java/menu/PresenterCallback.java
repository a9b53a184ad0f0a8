/*
 * Declares callbacks for opening a submenu and for closing a menu.
 */
package menu;

public interface PresenterCallback {
    boolean onOpenSubMenu(MenuModel subMenu);

    void onCloseMenu(MenuModel menu, boolean flag);
}
