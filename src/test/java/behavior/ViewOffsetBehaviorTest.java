/*
 * Checks that ViewOffsetBehavior first lets the CoordinatorLayout parent lay the child out and
 * then moves it by the pending offset. The offset must survive a later layout, and onLayoutChild
 * must hand the layout direction on to the parent.
 */
package behavior;

import static org.junit.Assert.*;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    @Test
    public void pendingOffsetIsAppliedByTheParentsLayoutAndKept() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(4, 6, 0, 0);
        View child = new View(parent.getContext());
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        behavior.pendingOffset = 10;
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(20, 20);
        params.setBehavior(behavior);
        parent.addView(child, params);
        layOut(parent);
        // Top padding 6 plus the pending offset 10 gives 16, after which the pending value is
        // cleared to 0.
        assertEquals(16, child.getTop());
        assertEquals(0, behavior.pendingOffset);
        // A later layout puts the child back at the padding; the kept offset moves it again.
        parent.requestLayout();
        layOut(parent);
        assertEquals(16, child.getTop());
        // The layout direction reaches the parent: a right-to-left child goes to the right edge.
        child.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY), 0);
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_RTL);
        // The child is measured 10 wide inside a 100-wide parent with no right padding, so
        // right-to-left places it at 100 - 10 = 90.
        assertEquals(90, child.getLeft());
    }

    private static void layOut(CoordinatorLayout parent) {
        int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 100, 100);
    }
}
