// Stand-in for the earned-reward listener of the Google Mobile Ads SDK.
package reward;

import com.google.android.gms.internal.ads.qq;

public interface EarnedRewardListener {
    void onUserEarnedReward(qq rewardItem);
}
