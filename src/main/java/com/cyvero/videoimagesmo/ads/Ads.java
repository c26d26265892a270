/*
 * Loads and shows AdMob banner, interstitial and native ads. initialize starts the SDK and, once
 * it reports completion, preloads one interstitial into the shared static field interstitialAd.
 * loadInterstitial keeps that field filled: it retries two seconds after a failed load and reloads
 * after each dismissal or failed show. showInterstitial and showInter use the cached ad,
 * optionally limited to once per minute through a timestamp kept by PreferencesManager, while
 * loadAndShowInterstitial loads a separate one-off ad behind a progress dialog. Every method that
 * takes an OnAdClose calls it when the ad is dismissed, fails or is skipped, so callers continue
 * from that one callback.
 */
package com.cyvero.videoimagesmo.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvero.videoimagesmo.R;
import com.cyvero.videoimagesmo.utils.PreferencesManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class Ads {
    /**
     * Cached preloaded interstitial shared by all callers; null means none is ready. It is set
     * only in loadInterstitial's success callback and cleared after each dismissal, failed show or
     * failed load.
     */
    public static InterstitialAd interstitialAd;
    private static final String TAG = "AdsTag";

    /**
     * The first interstitial load waits for the initialization callback, so it only starts after
     * the SDK reports it is ready; the listener keeps the given context for that load.
     */
    public static void initialize(final Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial(context);
            }
        });
    }

    /**
     * Builds a new standard-size banner on each call and starts its request before attaching it,
     * so the banner fills in whenever the response arrives.
     */
    public static void loadAndShowBanner(Context context, LinearLayoutCompat adView) {
        Log.d(TAG, "loadAndShowBanner: admob banner method");
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(context.getString(R.string.admob_banner));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ((ViewGroup) adView.getParent()).removeView(mAdView);
        adView.addView(mAdView);
    }

    /**
     * Loads a fresh interstitial for this call only, bypassing the cached interstitialAd, and
     * shows it as soon as it arrives; the progress dialog covers the wait and is dismissed on
     * every outcome before onAdClose runs.
     */
    public static void loadAndShowInterstitial(Context context, ProgressDialog pd, OnAdClose onAdClose) {
        try {
            // Any exception from showing the dialog is swallowed so the ad request still goes out.
            pd.show();
        } catch (Exception ignored) {
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: load and show inter failed to load");
                try {
                    pd.dismiss();
                } catch (Exception ignored) {
                }
                // A failed load still calls onClose, so the caller's next step is never blocked by
                // a missing ad.
                onAdClose.onClose();
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d(TAG, "onAdLoaded: load and show inter loaded. going to show");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "onAdDismissedFullScreenContent: load and show inter dismissed");
                        try {
                            pd.dismiss();
                        } catch (Exception ignored) {
                        }

                        onAdClose.onClose();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.d(TAG, "onAdFailedToShowFullScreenContent: load and show inter failed to show");
                        try {
                            pd.dismiss();
                        } catch (Exception ignored) {
                        }

                        onAdClose.onClose();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                // context must be an Activity here; the cast throws ClassCastException otherwise.
                interstitialAd.show((Activity) context);
            }
        });
    }

    /**
     * Returning early while an ad is cached stops a second load from replacing a ready ad.
     */
    public static void loadInterstitial(final Context context) {
        if (interstitialAd != null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Ads.interstitialAd = interstitialAd;
                Log.d(TAG, "onAdLoaded: load and show inter loaded. going to show");
                // showInter installs its own callback before showing, replacing this one; both
                // clear the cache and start the next load.
                Ads.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(TAG, "onAdDismissedFullScreenContent: load inter dismissed");
                        // The field must be cleared first, because loadInterstitial returns
                        // immediately while interstitialAd is non-null.
                        Ads.interstitialAd = null;
                        loadInterstitial(context);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.d(TAG, "onAdFailedToShowFullScreenContent: load inter failed to show");
                        Ads.interstitialAd = null;
                        loadInterstitial(context);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: load inter failed to load");
                interstitialAd = null;
                // The timer is used only for its onFinish after 2000 ms, so a failed load is
                // retried two seconds later, with no limit on attempts.
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        try {
                            // Exceptions from the retry are swallowed so a failing reload cannot
                            // escape the timer callback.
                            loadInterstitial(context);
                        } catch (Exception ignored) {
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * With withIntervals true, an ad is shown only if at least 60000 ms have passed since the
     * stored time; for example, last = 1,000,000 and now = 1,050,000 gives 50,000 < 60,000, so the
     * ad is skipped and onClose runs at once.
     */
    public static void showInterstitial(Activity activity, boolean withIntervals, OnAdClose onAdClose) {
        if (withIntervals) {
            PreferencesManager preferencesManager = new PreferencesManager(activity);
            long last = preferencesManager.getLastInterTime();
            long now = System.currentTimeMillis();
            if (now - last >= 60000) {
                // Passing true makes showInter store the dismissal time through setInterShowTime.
                showInter(activity, true, onAdClose);
            } else {
                Log.d(TAG, "showInterstitial: inter disabled");
                onAdClose.onClose();
            }
        } else {
            // Shows through this path store no time, because checkTime is false.
            showInter(activity, false, onAdClose);
        }
    }

    /**
     * Shows the cached interstitial if one is ready, otherwise calls onClose at once; the time is
     * stored on dismissal, not when the ad appears, and only when checkTime is true.
     */
    public static void showInter(final Activity activity, boolean checkTime, OnAdClose onAdClose) {
        if (interstitialAd != null) {
            // Replacing the callback set in loadInterstitial lets this call deliver onClose to its
            // own caller and record the show time.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "onAdDismissedFullScreenContent: inter dismissed");
                    if (checkTime) {
                        PreferencesManager preferencesManager = new PreferencesManager(activity);
                        preferencesManager.setInterShowTime(System.currentTimeMillis());
                    }
                    // Clears the cache and starts the next load before onClose, so a new ad is
                    // already being requested when the caller continues.
                    interstitialAd = null;
                    loadInterstitial(activity);
                    onAdClose.onClose();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.d(TAG, "onAdFailedToShowFullScreenContent: load inter failed to show");
                    interstitialAd = null;
                    loadInterstitial(activity);
                    onAdClose.onClose();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("TAG", "The inter ad was shown.");
                }
            });
            interstitialAd.show(activity);
        } else {
            Log.d(TAG, "showInter: inter not loaded yet");
            onAdClose.onClose();
        }
    }

    /**
     * Starts the shimmer placeholder and requests one native ad; on success the shimmer is stopped
     * and hidden and a small or big native layout is added to linearLayoutCompat. On failure only
     * a log entry is written, so the shimmer keeps running and nothing is added.
     */
    public static void loadAndShowNative(Context context, LinearLayoutCompat linearLayoutCompat,
                                         ShimmerFrameLayout shimmerLayout, boolean isSmall) {
        shimmerLayout.startShimmer();
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Log.d(TAG, "onNativeAdLoaded: admob Native loaded");
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with a null root, so the layout parameters come from the later addView
                // call.
                NativeAdView adView = (NativeAdView) layoutInflater.inflate(isSmall ? R.layout.admob_native_small_layout : R.layout.admob_native_big_layout, null);
                populateUnifiedNativeAdView(nativeAd, adView, isSmall);
                try {
                    // Any exception from adding the view is ignored, which leaves the ad unshown.
                    linearLayoutCompat.addView(adView);
                } catch (Exception ignored) {
                }
            }
        }).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(TAG, "onAdFailedToLoad: admob native failed reason = " + loadAdError.getMessage());
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds each asset view by id, then fills it from the ad. Optional assets that are null are
     * hidden, as INVISIBLE so they keep their space, except the icon, which is set to GONE.
     * isSmall skips both binding and filling the media view. The headline, and for big layouts the
     * media content, are required: requireNonNull throws if either is missing.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, boolean isSmall) {
        if (!isSmall)
            adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        if (!isSmall)
            Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
