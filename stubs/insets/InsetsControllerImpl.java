// Stand-in for AndroidX's insets controller before API 30.
package insets;

import android.view.View;

public class InsetsControllerImpl {
    public InsetsControllerImpl(View view) {}
}
