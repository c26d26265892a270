/*
 * Tests the main screen's permission flow and its tiles. With notification, image and video
 * permissions granted, starting main creates Download/PhotoVideoRecovery under external storage,
 * and each tile starts its screen. The two scan tiles pass a type extra. When refused, the test
 * calls onRequestPermissionsResult directly and drives the dialog. With no rationale, the positive
 * button opens the app's details settings; with a rationale, it asks for the same three
 * permissions again. A later grant creates the folder.
 */
package com.cyvero.videoimagesmo

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTestBase() {
    private val mediaPermissions = arrayOf(POST_NOTIFICATIONS, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
    /**
     * A getter, so the path is recomputed from the current external storage directory on each use.
     */
    private val folder get() = java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/PhotoVideoRecovery")

    /** J4: with the permissions granted the folder is made; each tile opens its screen. */
    @Test
    fun grantedCreatesFolderAndTilesOpenScreens() {
        shadowOf(app).grantPermissions(*mediaPermissions)
        val activity = start<MainActivity>()
        assertTrue(folder.isDirectory)

        val tiles = mapOf(
            activity.binding.recoverPhotosLayout to ScanActivity::class.java,
            activity.binding.recoverVideosLayout to ScanActivity::class.java,
            activity.binding.recoveredFilesLayout to RecoveredFilesActivity::class.java,
            activity.binding.settingsIcon to SettingsActivity::class.java,
        )
        // mapOf keeps insertion order, so the extras line up with the expected list below.
        val types = tiles.map { (tile, screen) ->
            tile.performClick()
            val intent = nextStarted()!!
            assertEquals(screen.name, intent.component!!.className)
            intent.getStringExtra("type")
        }
        assertEquals(listOf("photos", "videos", null, null), types)
    }

    /** Refused: the API 33+ permissions are asked; the dialog then asks again or opens settings. */
    @Test
    fun refusedShowsDialogThenAsksAgainOrOpensSettings() {
        val activity = start<MainActivity>()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(mediaPermissions, request.requestedPermissions)
        assertFalse(folder.exists())

        // All three permissions are refused.
        val denied = IntArray(3) { PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, mediaPermissions, denied)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // With no rationale to show, the positive button sends the user to the app's details page
        // in settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)

        // A rationale for one of the three is enough to change the button's action to asking
        // again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        activity.onRequestPermissionsResult(request.requestCode, mediaPermissions, denied)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val again = shadowOf(activity).lastRequestedPermission
        // A new request object, which shows the permissions were requested a second time.
        assertNotSame(request, again)
        assertArrayEquals(mediaPermissions, again.requestedPermissions)

        shadowOf(app).grantPermissions(*mediaPermissions)
        // IntArray(3) is all zeros, which equals PERMISSION_GRANTED, so this reports a full grant.
        activity.onRequestPermissionsResult(request.requestCode, mediaPermissions, IntArray(3))
        assertTrue(folder.isDirectory)
    }
}
