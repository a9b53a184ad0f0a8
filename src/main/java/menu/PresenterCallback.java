package menu;

public interface PresenterCallback {
    boolean onOpenSubMenu(MenuModel subMenu);

    void onMenuModeChanged(MenuModel menu, boolean flag);
}
