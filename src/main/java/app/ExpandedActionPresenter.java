/*
 * Holds the menu item currently expanded, or null when none is set.
 */
package app;

public class ExpandedActionPresenter {
    public menu.MenuItemModel currentExpandedItem;
}
