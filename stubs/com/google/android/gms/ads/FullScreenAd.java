// Stand-in for the Google Mobile Ads SDK (not served whole here): see StandInAdService.
package com.google.android.gms.ads;

import android.app.Activity;

/** What the stand-in's interstitial and app-open ads share: their callback and show(). */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Nothing is drawn here, unlike the SDK's show().
     */
    public void show(Activity activity) {
        StandInAdService.show(activity, fullScreenContentCallback);
    }
}
