/*
 * Initializes the Ads helper once, when the application process starts.
 */
package com.cyvero.videoimagesmo

import android.app.Application
import com.cyvero.videoimagesmo.ads.Ads

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()

        Ads.initialize(this)
    }
}
