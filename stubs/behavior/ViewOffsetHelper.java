// Stand-in for the Material library's ViewOffsetHelper: keeps the view at its laid-out top plus the offset.
package behavior;

import android.view.View;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public View view;

    public void applyOffsets() {
        view.offsetTopAndBottom(offsetTop - (view.getTop() - layoutTop));
    }
}
