// Stand-in for the Google Mobile Ads SDK, which is not served whole here and has no ad service to
// reach. Only the classes and members the app calls exist. Every load ends in "no fill", delivered
// on the main thread as the real SDK delivers its callbacks; only a test's own call to
// fillNextLoads(true) makes loads succeed. A shown full-screen ad is closed at once, as if the
// user closed it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class StandInAdService {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static boolean fill = false;
    private static int shownCount = 0;

    private StandInAdService() {
    }

    /** For tests only: whether the following loads are filled. */
    public static void fillNextLoads(boolean fillLoads) {
        fill = fillLoads;
    }

    /** How many full-screen ads have been shown in this process. */
    public static int shownCount() {
        return shownCount;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Posts filledAd to the callback when loads are filled, else the "no fill" error. */
    public static <T> void load(AdLoadCallback<T> callback, T filledAd) {
        boolean filled = fill;
        // Unlike the SDK, no request leaves the process: the fill flag as read when load() is
        // called decides the outcome, even if it changes before this runs.
        post(() -> {
            if (filled) {
                callback.onAdLoaded(filledAd);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Shows a full-screen ad: it is shown, then closed. */
    static void show(Activity activity, FullScreenContentCallback callback) {
        post(() -> {
            shownCount++;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
