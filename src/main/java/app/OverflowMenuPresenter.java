/*
 * Holds a menu model and a presenter callback, both unset until assigned.
 */
package app;

import menu.MenuModel;
import menu.PresenterCallback;

public class OverflowMenuPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
}
