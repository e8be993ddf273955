// Stand-in for RecyclerView's LayoutManager, laying out the children of the given view group.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    private final ViewGroup parent;
    // The height the manager was last measured with.
    public int I;

    public a_2(ViewGroup parent) {
        this.parent = parent;
    }

    public int getPaddingTop() {
        return parent.getPaddingTop();
    }

    public int getPaddingBottom() {
        return parent.getPaddingBottom();
    }

    public View F(int index) {
        return parent.getChildAt(index);
    }

    public static int P(View view) {
        return view.getTop();
    }

    public static int J(View view) {
        return view.getBottom();
    }
}
