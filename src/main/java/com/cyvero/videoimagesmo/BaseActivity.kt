/*
 * Builds the shared preferences and language helpers in onCreate, then calls loadLocale, so
 * subclasses that call super.onCreate first have both ready before inflating layouts.
 */
package com.cyvero.videoimagesmo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvero.videoimagesmo.utils.LanguageUtils
import com.cyvero.videoimagesmo.utils.PreferencesManager

open class BaseActivity: AppCompatActivity() {
    /**
     * Set only in onCreate; touching it earlier throws.
     */
    lateinit var sharedPrefs: PreferencesManager
    lateinit var languageUtils: LanguageUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPrefs = PreferencesManager(this)
        languageUtils = LanguageUtils(this)
        languageUtils.loadLocale()
    }
}
