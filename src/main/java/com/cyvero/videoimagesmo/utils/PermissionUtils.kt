/*
 * Drives the runtime-permission flow for reading device media and, once access is held, makes sure
 * a download subfolder exists. The needed set depends on API level: notifications plus image and
 * video media on 33 and up, read storage on 30 to 32, and read and write storage below that. The
 * host activity calls checkPermission, which either creates the folder or requests permissions
 * under one request code. The activity must forward the result to onPermissionResult, which
 * re-checks and, if anything is still missing, shows a dialog that either prompts again or opens
 * the app settings page.
 */
package com.cyvero.videoimagesmo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.File

class PermissionUtils(private val context: Context, private val activity: Activity, private val sharedPrefs: PreferencesManager) {

    /**
     * Request code sent with every request and matched in onPermissionResult; results carrying any
     * other code are ignored.
     */
    private val MULTIPLE_PERMISSION_CODE = 144

    /**
     * Creates the folder only when the tier's permissions are already held. Otherwise it only
     * launches the system request and returns, because the outcome arrives later through
     * onPermissionResult.
     */
    fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // All three must be granted; if even notifications alone is missing, all three are
            // requested again.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            ) {
                storagePermission()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        android.Manifest.permission.POST_NOTIFICATIONS,
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ),
                    MULTIPLE_PERMISSION_CODE
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // API 30 to 32 needs only read storage before the folder step.
            if (ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                storagePermission()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    MULTIPLE_PERMISSION_CODE
                )
            }

        } else {
            // Below API 30 the held check looks at write storage alone, while the request below
            // asks for both read and write.
            if (ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                storagePermission()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    MULTIPLE_PERMISSION_CODE
                )
            }

        }
    }

    /**
     * Returns true only when every permission of the current tier is held. Otherwise it shows a
     * dialog and returns false at once, before the user taps OK, so the caller learns only that
     * something is missing.
     */
    private fun onCheckPermissions(): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // On OK, a true rationale flag for any of the three leads back to checkPermission
                // to prompt again. False, which after a denial usually means the system will not
                // prompt again, sends the user to this app's settings page instead.
                AlertDialog.Builder(context).setMessage("We need storage permission to read images and videos from your phone storage.").setPositiveButton(
                    "Ok"
                ) { _, _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, android.Manifest.permission.POST_NOTIFICATIONS
                        ) || ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, android.Manifest.permission.READ_MEDIA_IMAGES
                        ) || ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, android.Manifest.permission.READ_MEDIA_VIDEO
                        )
                    ) {
                        // Since at least one permission is still missing, this call takes
                        // checkPermission's request path again.
                        Log.d("PermissionUtilsTag", "checkPermission: permission rationale is true")
                        checkPermission()
                    } else {
                        Log.d("PermissionUtilsTag", "checkPermission: permission rational is false")
                        // The package: URI names this app, so the details screen opens for it
                        // rather than for a list of apps.
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                                "package:" + context.packageName
                            )
                        )
                        context.startActivity(intent)
                    }
                }.show()
                return false
            } else {
                return true
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // SDK above Q covers API 30 to 32 here, since 33 and up is caught first, matching
            // checkPermission's middle tier.
            if (ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialog.Builder(context).setMessage("We need storage permission to read images and videos from your phone storage.").setPositiveButton(
                    "Ok"
                ) { _, _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, android.Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        Log.d("PermissionUtilsTag", "checkPermission: permission rationale is true")
                        checkPermission()
                    } else {
                        Log.d("PermissionUtilsTag", "checkPermission: permission rational is false")
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                                "package:" + context.packageName
                            )
                        )
                        context.startActivity(intent)
                    }
                }.show()
                return false
            } else {
                return true
            }
        } else {
            // Below API 30 both read and write storage must be held, so a missing read grant alone
            // also counts as failure.
            if (ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialog.Builder(context).setMessage("We need storage permission to read images and videos from your phone storage.").setPositiveButton(
                    "Ok"
                ) { _, _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ) || ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Log.d("PermissionUtilsTag", "checkPermission: permission rationale is true")
                        checkPermission()
                    } else {
                        Log.d("PermissionUtilsTag", "checkPermission: permission rational is false")
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                                "package:" + context.packageName
                            )
                        )
                        context.startActivity(intent)
                    }
                }.show()
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Runs only after a grant check passes; an existing folder makes it a no-op, so it can run on
     * every successful check.
     */
    private fun storagePermission() {
        Log.d("PermissionUtilsTag", "storagePermission: method called")
        // Example: with the external storage root at /storage/emulated/0 the path is
        // /storage/emulated/0/Download/PhotoVideoRecovery.
        val myfolder = File(Environment.getExternalStorageDirectory().toString() + "/Download/PhotoVideoRecovery")
        if (!myfolder.exists()) {
            // mkdirs also creates any missing parent directories along the path.
            myfolder.mkdirs()
            Log.d("PermissionUtilsTag", "storagePermission: folder created")
        }
    }

    /**
     * Call this from the activity's onRequestPermissionsResult. The permissions and grantResults
     * arrays are not read; the decision comes from a fresh check of the current grants instead.
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MULTIPLE_PERMISSION_CODE -> {
                // A false result means the dialog is already showing, and nothing further happens
                // here.
                val permissionsGranted = onCheckPermissions()
                if (permissionsGranted) {
                    // With everything now held, this second pass reaches storagePermission and
                    // creates the folder.
                    checkPermission()
                }
            }
        }

    }
}
