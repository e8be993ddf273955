// Stand-in for RecyclerView's LayoutParams.
package recycler;

import android.view.ViewGroup;

/**
 * Unlike RecyclerView's LayoutParams, this stub keeps no view holder or decoration insets.
 */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
