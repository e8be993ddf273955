// Stand-in for AppCompat's Toolbar: its menu view's presenter and its menu host's providers.
package androidx.appcompat.widget;

import androidx.fragment.app.y_2;

import java.util.concurrent.CopyOnWriteArrayList;

import widgets.ActionMenuPresenter;

public class Toolbar {
    public final MenuView u = new MenuView();
    public final MenuHost d0 = new MenuHost();

    public static final class MenuView {
        public ActionMenuPresenter N;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<y_2> menuProviders = new CopyOnWriteArrayList<>();
    }
}
