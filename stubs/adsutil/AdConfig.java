// Stand-in for the ad SDK's configuration object that Il hands to what it builds.
package adsutil;

public final class AdConfig {}
