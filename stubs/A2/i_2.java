// Stand-in for the AppCompat TextView helper: sets the text size.
package A2;

import android.widget.TextView;

public final class i_2 {
    public static void w(TextView textView, int size) {
        textView.setTextSize(size);
    }
}
