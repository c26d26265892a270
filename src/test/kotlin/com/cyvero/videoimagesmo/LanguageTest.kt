/*
 * Tests the language list, which shows fifteen rows with English selected at first. Tapping a row
 * moves the single selection to it. The tick stores the choice and applies it to the
 * configuration. It then goes on to the intro, or to main when the intro was already seen.
 */
package com.cyvero.videoimagesmo

import android.widget.TextView
import com.cyvero.videoimagesmo.utils.PreferencesManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageTest : AppTestBase() {
    private fun rows(activity: LanguageSelectionActivity): List<TextView> {
        val list = activity.binding.recyclerView
        // Each row of the list is itself a TextView.
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    private fun selected(activity: LanguageSelectionActivity) =
        rows(activity).filter { it.isSelected }.map { it.text.toString() }

    /** J2: tapping a language selects it alone; the tick saves and applies it and opens the intro. */
    @Test
    fun chooseLanguageFirstTime() {
        val activity = start<LanguageSelectionActivity>()
        assertEquals(15, rows(activity).size)
        // English shows as selected although no language has been stored yet.
        assertEquals(listOf("English"), selected(activity))

        rows(activity)[1].performClick()
        idle()
        assertEquals(listOf("Español"), selected(activity))
        val white = activity.getColor(R.color.white)
        val blue = activity.getColor(R.color.blue_text)
        // Only the selected row turns white; the others keep blue_text.
        assertEquals(listOf(blue, white, blue), rows(activity).take(3).map { it.currentTextColor })

        activity.binding.tickIcon.performClick()
        assertEquals("es", PreferencesManager(app).language)
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertEquals(IntroActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
        // applied again by the next screen's BaseActivity
        assertEquals("es", start<MainActivity>().resources.configuration.locales[0].language)
        // Resets the JVM default locale so later tests start in English.
        Locale.setDefault(Locale.ENGLISH)
    }

    /** From Settings (intro already seen): a tick with no tap keeps English and goes to main. */
    @Test
    fun tickWithoutTapKeepsEnglishAndGoesToMain() {
        PreferencesManager(app).setIntroScreen(true)
        val activity = start<LanguageSelectionActivity>()
        activity.binding.tickIcon.performClick()
        // With no tap, the preselected English is what gets stored.
        assertEquals("en", PreferencesManager(app).language)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun backCloses() {
        val activity = start<LanguageSelectionActivity>()
        activity.binding.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }
}
