// Stand-in for the Fragment of AndroidX Fragment (only its activity-result callback).
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
