// Stand-in for the Google Mobile Ads SDK (not served whole here): see StandInAdService.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's box: a load is never filled here, so it stays empty. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sends no request and calls no listener, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
