// Stands under the first commit's name for the real CoordinatorLayout.Behavior: it adds nothing.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ChildBehavior extends CoordinatorLayout.Behavior<View> {
}
