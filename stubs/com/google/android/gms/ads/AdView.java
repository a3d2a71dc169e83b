// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: no ad is loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
