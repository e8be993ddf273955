// Stand-in for the mediation interstitial listener interface of the ad SDK.
package mediation;

public interface InterstitialListener {}
