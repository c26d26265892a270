package com.cyvero.videoimagesmo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.android.providers.media.MediaProviderStandIn
import com.cyvero.videoimagesmo.ads.Ads
import com.google.android.gms.ads.StandInAdService
import java.io.File
import java.time.Duration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone as the start sets it up: the media provider stand-in registered, ads at "no fill". */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        Robolectric.setupContentProvider(MediaProviderStandIn::class.java, "media")
        StandInAdService.fillNextLoads(false)
        // These are statics, which outlive a single test in the same JVM, so they are reset by
        // hand.
        Ads.interstitialAd = null
        ScanActivity.fullList.clear()
    }

    /**
     * With the default 0 it runs only the tasks already due and does not move the clock.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper while background work (Dispatchers.IO) goes on, until done() holds. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            // The limit is real wall-clock time, not looper time; past it, check throws
            // IllegalStateException("timed out").
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(10)
            // Each pass moves the looper 10 ms and sleeps 10 ms of real time, giving IO threads
            // time to finish and post.
            Thread.sleep(10)
        }
    }

    inline fun <reified T : Activity> start(intent: Intent = Intent(app, T::class.java)): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    /**
     * Robolectric pops started intents off a queue, so each call returns the next one, or null
     * when none is left.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next screen the app starts, once background work has started it. */
    fun awaitStarted(seconds: Long = 10): Intent {
        var started: Intent? = null
        // The popped intent is kept from inside the predicate, because calling nextStarted again
        // would consume the next one.
        waitFor(seconds) { nextStarted().also { started = it } != null }
        return started!!
    }

    /** A file under external storage, as the phone would hold it. */
    fun phoneFile(path: String, modifiedSeconds: Long = 1_700_000_000): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            // The file's text is its own path, so a copy can later be matched to its source by
            // reading it.
            writeText(path)
            // The argument is in seconds, multiplied here to the milliseconds setLastModified
            // takes.
            setLastModified(modifiedSeconds * 1000)
        }
}
