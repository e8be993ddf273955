// Stand-in for AppCompat's action menu presenter (not the game's word database).
package widgets;

import menu.MenuModel;
import menu.PresenterCallback;

public class WordDatabaseHelper {
    public PresenterCallback callback;
    public MenuModel menu;
    public boolean overflowShown;

    public boolean isOverflowShowing() {
        return overflowShown;
    }
}
