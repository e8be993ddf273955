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
        child.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        behavior.pendingOffset = 10;
        assertTrue(behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(16, child.getTop());
        assertEquals(46, child.getBottom());
        assertEquals(4, child.getLeft());
        assertEquals(0, behavior.pendingOffset);
        assertEquals(6, behavior.offsetHelper.a);
        // A later layout puts the child back at the padding; the kept offset moves it again.
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR);
        assertEquals(16, child.getTop());
    }
}
