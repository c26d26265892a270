/*
 * Produces a context whose configuration uses a requested language. wrap reads the current locale
 * through the getter that suits the API level, swaps in the new locale only when the language
 * differs, and builds a fresh context from that configuration. The private getters and setters
 * keep the deprecated single-locale API apart from the API 24 locale list.
 */
package com.cyvero.videoimagesmo.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log

import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {
    private val TAG = "MyContextWrapperTag"

    fun wrap(context: Context, language: String): ContextWrapper {
        Log.d(TAG, "wrap: language = $language")
        var context = context
        val res: Resources = context.resources
        val configuration: Configuration = res.configuration
        // The comparison is strict, so API 24 itself reads the deprecated single locale.
        val newLocale: Locale? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            getSystemLocale(configuration)
        } else {
            getSystemLocaleLegacy(configuration)
        }
        // An empty language skips the locale change entirely, and the configuration context is
        // built from the configuration as it stands.
        if (language != "") {
            // Example: system locale en_US and language "fr" differ, so Locale("fr") becomes both
            // the JVM default and the configuration's locale; with "en" nothing changes.
            if (newLocale!!.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                setSystemLocale(configuration, locale)
            }
        }
        context = context.createConfigurationContext(configuration)
        return MyContextWrapper(context)
    }

    @Suppress("deprecation")
    private fun getSystemLocaleLegacy(config: Configuration): Locale? {
        return config.locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun getSystemLocale(config: Configuration): Locale? {
        return config.locales[0]
    }

    @Suppress("deprecation")
    fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
        config.locale = locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun setSystemLocale(config: Configuration, locale: Locale?) {
        config.setLocale(locale)
    }
}
