// Stand-in for AndroidX's insets controller from API 30, over the platform controller.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

import insets.InsetsControllerImpl;

public class InsetsControllerImpl30 extends InsetsControllerImpl {
    public View view;
    public WindowInsetsController insetsController;

    public InsetsControllerImpl30(View view) {
        super(view);
        this.insetsController = view == null ? null : view.getWindowInsetsController();
    }
}
