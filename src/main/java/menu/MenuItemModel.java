/*
 * Tracks action-view expansion; collapseActionView clears it and returns the previous state.
 */
package menu;

public class MenuItemModel {
    public boolean actionViewExpanded;

    public boolean collapseActionView() {
        boolean was = actionViewExpanded;
        actionViewExpanded = false;
        return was;
    }
}
