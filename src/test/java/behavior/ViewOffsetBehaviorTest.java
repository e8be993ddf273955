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
    public void pendingOffsetIsAppliedOnLayoutAndKept() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(4, 6, 0, 0);
        View child = new View(parent.getContext());
        parent.addView(child);
        child.measure(0, 0);
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        behavior.pendingOffset = 10;
        assertTrue(behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(16, child.getTop());
        assertEquals(0, behavior.pendingOffset);
        // A later layout puts the child back at the padding; the kept offset moves it again.
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR);
        assertEquals(16, child.getTop());
        // The layout direction reaches the parent: a right-to-left child goes to the right edge.
        parent.layout(0, 0, 100, 100);
        child.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY), 0);
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_RTL);
        assertEquals(90, child.getLeft());
    }
}
