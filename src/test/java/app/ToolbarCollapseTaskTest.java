/*
 * Checks that kind 0 of ToolbarCollapseTask collapses only an item that is actually expanded, and
 * that kind 1 calls the toolbar's m, whose override here clears Q.
 */
package app;

import static org.junit.Assert.*;

import androidx.appcompat.widget.Toolbar;
import menu.MenuItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolbarCollapseTaskTest {
    @Test
    public void runByKind() {
        var t = new Toolbar() {
            public void m() { Q = null; }
        };
        var c = new ToolbarCollapseTask(t, 0);
        t.Q = new ExpandedActionPresenter();
        // With a presenter but no current item, kind 0 must not throw.
        c.run();
        var it = t.Q.currentExpandedItem = new MenuItemModel();
        it.actionViewExpanded = true;
        c.run();
        assertFalse(it.actionViewExpanded);
        new ToolbarCollapseTask(t, 1).run();
        // A null Q shows that kind 1 reached the overridden m.
        assertNull(t.Q);
    }
}
