// Stand-in for AppCompat's cascading menu popup: its hover handler and the menus it shows.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenuInfo> showingMenus = new ArrayList<>();
}
