// Stand-in for the Google Mobile Ads SDK (not served whole here): see StandInAdService.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start here: the listener is called on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context is ignored, unlike the SDK's initialize.
        StandInAdService.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
