// Stand-in for AppCompat's Toolbar: its menu view's presenter and its menu host's providers.
package androidx.appcompat.widget;

import androidx.fragment.app.FragmentMenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

import widgets.ActionMenuPresenter;

public class Toolbar {
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHost = new MenuHost();

    public static final class MenuView {
        public ActionMenuPresenter presenter;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<FragmentMenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    }
}
