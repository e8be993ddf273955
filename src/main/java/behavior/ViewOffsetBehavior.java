/*
 * Keeps a coordinator child at an extra vertical offset on top of its normal layout. Each layout
 * pass first lets the parent lay the child out. The helper then records the resulting top and left
 * and calls applyOffsets. A non-zero pendingOffset is copied into offsetTop on the next pass and
 * then reset to 0.
 */
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.ChildBehavior;

public abstract class ViewOffsetBehavior extends ChildBehavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        // The helper is created on the first layout, bound to that view, and reused on later
        // passes.
        if (this.offsetHelper == null) {
            ViewOffsetHelper newHelper = new ViewOffsetHelper();
            newHelper.view = view;
            this.offsetHelper = newHelper;
        }
        ViewOffsetHelper helper = this.offsetHelper;
        View helperView = helper.view;
        // The baseline is read after layoutChild so that offsets count from the freshly laid-out
        // position.
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        if (offset != 0) {
            ViewOffsetHelper currentHelper = this.offsetHelper;
            if (currentHelper.offsetTop != offset) {
                currentHelper.offsetTop = offset;
                currentHelper.applyOffsets();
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
