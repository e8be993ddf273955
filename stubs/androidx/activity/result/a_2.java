// Stand-in for AndroidX Activity's ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int u;
    public final Intent v;

    public a_2(int resultCode, Intent data) {
        this.u = resultCode;
        this.v = data;
    }
}
