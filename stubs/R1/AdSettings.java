// Stand-in for the ad settings of the Google Mobile Ads SDK (nothing is read from it).
package R1;

public final class AdSettings {
}
