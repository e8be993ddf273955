// Stand-in for the ad request of the Google Mobile Ads SDK, built from a type-19 TypedHolder.
package c1;

import adrequest.AdRequestData;
import versioning.TypedHolder;

public final class AdRequest {
    public final AdRequestData data;

    public AdRequest(TypedHolder builder) {
        this.data = (AdRequestData) builder.value;
    }
}
