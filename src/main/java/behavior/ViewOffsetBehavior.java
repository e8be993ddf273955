package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.hn;

import coordinator.ChildBehavior;

/**
 * Lays the child out through the parent first, then keeps a per-view helper in step with the
 * laid-out position and applies any offset that was requested before the first layout.
 */
public abstract class ViewOffsetBehavior extends ChildBehavior {
    public hn offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        // Must run before top and left are read below, or the helper would capture the position
        // from before this layout.
        layoutChild(coordinatorLayout, view, layoutDirection);
        // The helper is created on the first layout and stays bound to that view for every later
        // layout.
        if (this.offsetHelper == null) {
            hn newHelper = new hn();
            newHelper.d = view;
            this.offsetHelper = newHelper;
        }
        hn helper = this.offsetHelper;
        View helperView = (View) helper.d;
        helper.a = helperView.getTop();
        helper.b = helperView.getLeft();
        this.offsetHelper.a();
        int offset = this.pendingOffset;
        // A requested offset is consumed once and then cleared, and the helper is only touched
        // when the value differs.
        if (offset != 0) {
            hn currentHelper = this.offsetHelper;
            if (currentHelper.c != offset) {
                currentHelper.c = offset;
                currentHelper.a();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {}
}
