/*
 * Checks the three-page intro: each page's title, the colour of the three page dots, and what Next
 * does on the last page. NATIVE graphics mode makes Robolectric really draw. That lets dots() read
 * a pixel from each dot's background. The title is read from the first attached child of the
 * pager's inner RecyclerView.
 */
package com.cyvero.videoimagesmo

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntroTest : AppTestBase() {
    /** The colour each dot is drawn in. */
    private fun dots(activity: IntroActivity): List<Int> =
        listOf(activity.binding.firstCircle, activity.binding.secondCircle, activity.binding.thirdCircle).map {
            // Each dot's background is drawn into a 10 by 10 bitmap, and the centre pixel is taken
            // as its colour.
            val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            it.background.setBounds(0, 0, 10, 10)
            it.background.draw(Canvas(bitmap))
            bitmap.getPixel(5, 5)
        }

    private fun title(activity: IntroActivity): String {
        // Relies on the page now shown being the first attached child of the pager's inner
        // RecyclerView.
        val page = (activity.binding.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)
        return page.findViewById<android.widget.TextView>(R.id.title).text.toString()
    }

    /** J3: three slides; the dots follow the page by swipe or Next; Next on the last opens main. */
    @Test
    fun slidesDotsAndNext() {
        val activity = start<IntroActivity>()
        val blue = activity.getColor(R.color.blue)
        val grey = activity.getColor(R.color.grey_dark)
        assertEquals(3, activity.binding.viewPager2.adapter!!.itemCount)
        assertEquals("Recover all deleted photos and videos", title(activity))
        assertEquals(listOf(blue, grey, grey), dots(activity))

        val pager = activity.binding.viewPager2
        pager.beginFakeDrag()
        // A drag of 60% of the width to the left passes the halfway point, so the pager settles on
        // page 1.
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        // One second of looper time lets the settle animation finish before the dots are read.
        idle(1000)
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(grey, blue, grey), dots(activity))

        activity.binding.nextBtn.performClick()
        idle(1000)
        assertEquals(listOf(grey, grey, blue), dots(activity))
        assertEquals("Automatically search and recovery all", title(activity))
        // Next on the second page only moves to the last page; nothing is saved or started yet.
        assertFalse(PreferencesManager(app).introScreen)
        assertNull(nextStarted())

        activity.binding.nextBtn.performClick()
        idle()
        // Next on the last page stores the seen flag and starts main.
        assertTrue(PreferencesManager(app).introScreen)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
