// Stand-in for AppCompat's action menu presenter.
package widgets;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionMenuPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public boolean overflowShown;

    /**
     * Returns only the stored flag, whereas AppCompat asks the overflow popup whether it is
     * showing.
     */
    public boolean isOverflowShowing() {
        return overflowShown;
    }
}
