/*
 * Queries MediaStore for every image or video and stores the result in the companion field
 * fullList. It then plays a timed progress animation before it opens ScanResultsActivity. onCreate
 * reads the type and calls startScanning, and an IO coroutine there runs scanStorage. It then
 * holds the preparing layout for five seconds and hands off to a main-thread coroutine. That
 * coroutine steps through the list, updates the bar and the texts, and then navigates or closes.
 * isScanning blocks both the back icon and the system back until the loop ends. fullList lives in
 * the companion, so it outlives this activity and each scan replaces it.
 */
package com.cyvero.videoimagesmo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityScanBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "ScanActivityTag"

class ScanActivity : BaseActivity() {
    lateinit var binding: ActivityScanBinding
    /**
     * True from the start of startScanning until the animation loop finishes; back presses are
     * ignored while it is set.
     */
    var isScanning = false

    companion object {
        var fullList: MutableList<PhotoModel> = mutableListOf()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, true)


        // Any value other than "photos" gets the videos title here, but scanStorage throws unless
        // the value is exactly "photos" or "videos".
        val type = intent.getStringExtra("type") ?: "photos" // "photos" or "videos"
        if (type == "photos") {
            binding.title.text = getString(R.string.recover_photos)
        } else {
            binding.title.text = getString(R.string.recover_videos)
        }

        binding.backIcon.setOnClickListener {
            if (!isScanning) {
                finish()
            }
        }

        startScanning(type)
    }

    private fun startScanning(type: String) {
        isScanning = true
        showPreparingAnimation()

        CoroutineScope(Dispatchers.IO).launch {
            fullList = scanStorage(this@ScanActivity, type)
            val totalItems = fullList.size
            Log.d(TAG, "startScanning: total files = $totalItems")
            // Show preparing animation for 5 seconds
            withContext(Dispatchers.IO) {
                delay(5000)
            }
            // Spread the scanning animation over 50 seconds in total
            val delayForOneItem = if (totalItems > 0) 50000L / totalItems else 0L
            Log.d(TAG, "startScanning: delay for one item = $delayForOneItem")
            CoroutineScope(Dispatchers.Main).launch {
                binding.progressBar.max = totalItems

                showScanningAnimation()

                // Progress uses the zero-based index, so the bar reaches at most max - 1, while
                // the count text starts at 1.
                for ((index, file) in fullList.withIndex()) {
                    binding.progressBar.progress = index
                    binding.totalRecoveredTextView.text = "${index + 1} $type"
                    val filename = File(file.path).name
                    // Shows only the last 12 characters of the name; max keeps the start at 0, so
                    // a shorter name such as "a.jpg" is shown whole.
                    binding.currentlyScanningText.text =
                        "/storage/emulated/0/..." + filename.substring(max(0, filename.length - 12))
                    withContext(Dispatchers.IO) {
                        delay(delayForOneItem)
                    }
                }
                // Navigate to next screen after completing the scan
                isScanning = false
                withContext(Dispatchers.Main) {
                    // An empty scan shows a toast and closes instead of opening the results
                    // screen.
                    if (fullList.size > 0) {
                        val intent = Intent(this@ScanActivity, ScanResultsActivity::class.java)
                        intent.putExtra("type", type)
                        startActivity(intent)
                        finish()
                    } else {
                        Toast.makeText(
                            this@ScanActivity,
                            getString(R.string.no_files_available_in_your_phone),
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }
            }
        }
    }

    private fun showScanningAnimation() {
        // Display the scanning animation layout
        // This part of the UI would show while scanning is happening
        binding.scanningLayout.visibility = View.VISIBLE
        binding.preparingLayout.visibility = View.GONE

    }

    private fun showPreparingAnimation() {
        // Display the preparing animation
        // Hide the scanning UI
        binding.scanningLayout.visibility = View.GONE
        binding.preparingLayout.visibility = View.VISIBLE
    }

    /**
     * Reads the name, path, size and date added for every row of the chosen collection. The query
     * passes no selection and no sort order, so rows come back in the order the provider returns
     * them.
     */
    suspend fun scanStorage(context: Context, type: String): MutableList<PhotoModel> =
        withContext(Dispatchers.IO) {
            // Any other type throws IllegalArgumentException inside the calling coroutine.
            val collectionUri: Uri = when (type) {
                "photos" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "videos" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> throw IllegalArgumentException("Invalid media type")
            }

            val projection = arrayOf(
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED
            )

            val cursor = context.contentResolver.query(
                collectionUri,
                projection,
                null,
                null,
                null
            )

            val items = ArrayList<PhotoModel>()

            // A null cursor skips this block, so an empty list is returned, which startScanning
            // treats as no files found.
            cursor?.use {
                val desColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val pathColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                val dateColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)

                while (it.moveToNext()) {
                    val des = it.getString(desColumn)
                    val path = it.getString(pathColumn)
                    val size = it.getLong(sizeColumn)
                    val date = it.getLong(dateColumn)
                    // For the path /storage/emulated/0/DCIM/Camera/a.jpg, folder is "Camera" and
                    // folderPath is "/storage/emulated/0/DCIM/Camera".
                    val folder =
                        path.substringBeforeLast("/").substringAfterLast("/")
                    val folderPath = path.substringBeforeLast("/")
                    Log.d(TAG, "scanStorage: currently scanning = $folder")
                    val item = PhotoModel(des, path, size, date, folder, folderPath)
                    // Skip files that are already in the app's own recovery folder
                    if (!item.path.contains("PhotoVideoRecovery")) {
                        items.add(item)
                    }
                }
            }

            return@withContext items
        }

    override fun onBackPressed() {
        // While scanning, the system back press is swallowed, matching the back icon handler in
        // onCreate.
        if (!isScanning) {
            super.onBackPressed()
        }
    }
}
