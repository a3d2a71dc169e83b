// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: no ad is loaded.
// Only its class is named, as the key of the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
