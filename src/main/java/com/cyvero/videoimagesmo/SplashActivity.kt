/*
 * Shows a full-screen interstitial at launch and then routes the user to the language, intro or
 * main screen. Every end of the ad flow, whether loading fails, showing fails or the ad is
 * dismissed, calls processActivity, which waits 500 ms on the main looper before choosing the next
 * screen from the stored language and the intro flag. loadAppOpenAd follows the same pattern with
 * an app open ad held in appOpenAd. Each destination finishes this activity, so back does not
 * return to the splash.
 */
package com.cyvero.videoimagesmo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * File-private log tag shared by the ad callbacks.
 */
private const val TAG = "SplashActivityTag"

class SplashActivity : BaseActivity() {
    /**
     * Holds the loaded app open ad while it is on screen; it is cleared when the ad is dismissed.
     */
    var appOpenAd: AppOpenAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // No navigation happens here; the ad callbacks decide when to leave.
        loadAndShowInterstitial()
    }

    private fun loadAndShowInterstitial() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from the admob_inter string resource, and the ad is shown as soon
        // as it loads.
        InterstitialAd.load(this, getString(R.string.admob_inter), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "onAdLoaded: load and show inter loaded. going to show")
                // The callback is set before show so that both dismissal and a show failure
                // continue to the next screen.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "onAdDismissedFullScreenContent: load and show inter dismissed")
                        processActivity()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)

                        Log.d(TAG, "onAdFailedToShowFullScreenContent: load and show inter failed to show")
                        processActivity()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.")
                    }
                }
                interstitialAd.show(this@SplashActivity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad: load and show inter failed to load")
                // Without an ad the app still moves on, after the usual delay.
                processActivity()
            }
        })
    }

    private fun loadAppOpenAd(context: Context) {
        // Load an ad.
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                Log.d(TAG, "Will show ad.")

                // Same continuation rule as the interstitial: dismissal and a show failure both
                // proceed, and dismissal also drops the stored ad.
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            appOpenAd = null
                            processActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            processActivity()
                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    }
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd?.show(this@SplashActivity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                processActivity()
            }

        }
        val request = AdRequest.Builder().build()
        // Requests a portrait app open ad using the admob_app_open unit id.
        AppOpenAd.load(
            context, getString(R.string.admob_app_open), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    fun processActivity() {
        // The 500 ms delay is posted to the main looper, so navigation runs on the UI thread even
        // when called from an ad callback.
        Handler(Looper.getMainLooper()).postDelayed({
            // With no stored language the user goes to language selection first; only otherwise is
            // the intro flag checked.
            if (sharedPrefs.language == null) {
                goToLanguagesActivity()
            } else {
                if (!sharedPrefs.introScreen) {
                    gotoIntroActivity()
                } else {
                    gotoMainActivity()
                }
            }
        }, 500)
    }

    /**
     * Finishing after starting keeps the splash out of the back stack; the other two routes do the
     * same.
     */
    private fun gotoMainActivity() {
        startActivity(
            Intent(this, MainActivity::class.java)
        )
        finish()
    }

    private fun gotoIntroActivity() {
        startActivity(
            Intent(this, IntroActivity::class.java)
        )
        finish()
    }

    private fun goToLanguagesActivity() {
        startActivity(
            Intent(this, LanguageSelectionActivity::class.java)
        )
        finish()
    }

}
