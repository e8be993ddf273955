// Stand-in for the ad SDK's own mediation adapter (only its class is used).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {}
