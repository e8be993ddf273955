// Stand-in for the Fragment of AndroidX Fragment (only its activity-result callback).
package androidx.fragment.app;

import android.content.Intent;

public class o_2 {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public void r(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
