// Stand-in for AndroidX Activity's ActivityResult.
package androidx.activity.result;

import android.content.Intent;

/**
 * Unlike AndroidX's Parcelable ActivityResult, which has getResultCode() and getData(), this stub
 * only holds the two values as public fields.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
