// Stand-in for RecyclerView's LayoutManager, laying out the children of the given view group.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class LayoutManager {
    private final ViewGroup parent;
    // The height the manager was last measured with.
    public int height;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public int getPaddingTop() {
        return parent.getPaddingTop();
    }

    public int getPaddingBottom() {
        return parent.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }

    public static int getDecoratedTop(View view) {
        return view.getTop();
    }

    public static int getDecoratedBottom(View view) {
        return view.getBottom();
    }
}
