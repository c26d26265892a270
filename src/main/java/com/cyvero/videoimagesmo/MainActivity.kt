/*
 * Home screen that shows a native ad and checks permissions on creation. Its buttons open
 * settings, recovered files, or ScanActivity with a type extra. Permission results are passed on
 * to PermissionUtils, and each resume clears the list held in ScanActivity.fullList.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.os.Bundle
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityMainBinding
import com.cyvero.videoimagesmo.utils.PermissionUtils
import com.cyvero.videoimagesmo.utils.PreferencesManager

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    lateinit var permissionUtils: PermissionUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.shimmerLayout.startShimmer()

        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, true)

        // The request started by checkPermission completes through onRequestPermissionsResult
        // below.
        permissionUtils = PermissionUtils(this, this, PreferencesManager(this))
        permissionUtils.checkPermission()

        binding.settingsIcon.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        binding.recoverPhotosLayout.setOnClickListener {
            gotoScan("photos")
        }

        binding.recoverVideosLayout.setOnClickListener {
            gotoScan("videos")
        }

        binding.recoveredFilesLayout.setOnClickListener {
            startActivity(Intent(this, RecoveredFilesActivity::class.java))
        }
    }

    private fun gotoScan(type: String) {
        val intent = Intent(this, ScanActivity::class.java)
        // ScanActivity receives "photos" or "videos" under this key; no other value is sent from
        // here.
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding PermissionUtils would never learn the outcome of its request.
        permissionUtils.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the home screen returns to the front, dropping results kept from an
        // earlier scan.
        ScanActivity.fullList.clear()
    }
}
