/*
 * setAppLocale builds a locale-adjusted configuration through MyContextWrapper, copies it into the
 * held context's resources and saves the code through PreferencesManager; loadLocale reads the
 * saved code back and applies it the same way.
 */
package com.cyvero.videoimagesmo.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class LanguageUtils(var context: Context) {

    private var pref: PreferencesManager = PreferencesManager(context)
    fun setAppLocale(language: String) {
        val wrap = MyContextWrapper(context)
        val wrapped: ContextWrapper = wrap.wrap(wrap, language)
        val resources: Resources = context.resources
        resources.updateConfiguration(wrapped.baseContext.resources.configuration, wrapped.baseContext.resources.displayMetrics)
        pref.setLanguage(language)
    }

    fun loadLocale() {
        val language = pref.getLanguage()
        // A null result means no code was saved, so the current configuration is left untouched.
        if (language != null) {
            setAppLocale(language)
        }
    }

}
