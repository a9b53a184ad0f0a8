// Stand-in for AndroidX AppCompat's Toolbar: only the members this project calls.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.MenuProviderEntry;

public class Toolbar {
    public app.ExpandedActionPresenter Q;
    public final MenuHost L = new MenuHost();

    // The library's other toolbar action; the stand-in has nothing to act on.
    public void m() {
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
    }
}
