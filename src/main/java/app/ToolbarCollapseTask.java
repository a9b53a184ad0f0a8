/*
 * Runnable for a toolbar: kind 0 collapses the currently expanded action view, and does nothing
 * when there is no presenter or no expanded item. Any other kind calls the toolbar's m() method.
 */
package app;

import androidx.appcompat.widget.Toolbar;

import menu.MenuItemModel;

public final class ToolbarCollapseTask implements Runnable {

    public final int kind;
    public final Toolbar toolbar;


    public ToolbarCollapseTask(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                ExpandedActionPresenter presenter = toolbar.Q;
                MenuItemModel item = presenter == null ? null : presenter.currentExpandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            default:
                toolbar.m();
        }

    }


}
