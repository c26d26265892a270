/*
 * Shows the results of a scan in two stages: first a summary with the item count highlighted,
 * then, after the OK button and an interstitial, a list of folders built from the found items. The
 * items come from ScanActivity.fullList, which is copied and sorted newest first in onCreate, so
 * that list must already be filled before this screen opens. The type extra picks the title and is
 * passed on whenever a folder is opened in MainFileViewActivity. Selection changes reported by the
 * adapter are written back into mainList.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvero.videoimagesmo.adapters.FoldersRecyclerViewAdapter
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityScanResultsBinding
import com.cyvero.videoimagesmo.models.PhotoModel

class ScanResultsActivity : BaseActivity() {
    lateinit var binding: ActivityScanResultsBinding
    /**
     * Working copy of the scan results; the selection flags set in the list callbacks are stored
     * on these items.
     */
    var mainList = mutableListOf<PhotoModel>()
    var type: String = "photos"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, true)
        // Any value other than "photos", including the "files" default used when the extra is
        // missing, gets the videos title below.
        type = intent.getStringExtra("type") ?: "files"
        // Sorting by createdDate descending also fixes the folder order later, since distinct
        // keeps the first folder name it sees.
        mainList = ScanActivity.fullList.sortedByDescending { it.createdDate }.toMutableList()
        if (type == "photos") {
            binding.title.text = getString(R.string.recover_photos)
        } else {
            binding.title.text = getString(R.string.recover_videos)
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        showScanCompleted()
    }

    /**
     * Hides the header, list and native ad so that only the summary layout is visible until the OK
     * button is pressed.
     */
    private fun showScanCompleted() {
        binding.header.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.nativeLayout.visibility = View.GONE
        binding.scanCompletedLayout.visibility = View.VISIBLE
        val input = getString(R.string.found_items_for_recovery, mainList.size, type)
        // indexOf takes the first place where the count's digits appear in the formatted text;
        // with 12 items the two spans cover the two characters starting there, doubling their size
        // and coloring them blue.
        val startPosition = input.indexOf(mainList.size.toString())
        val endPosition = startPosition + mainList.size.toString().length
        val spannableString = SpannableString(input)
        spannableString.setSpan(
            RelativeSizeSpan(2f),
            startPosition,
            endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.blue)),
            startPosition,
            endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.foundItemsForRecoveryText.text = spannableString

        // The list only appears once the interstitial callback runs, so the summary stays on
        // screen until then.
        binding.okBtn.setOnClickListener {
            Ads.showInterstitial(this, true) {
                showRecyclerView()
            }
        }
    }

    private fun showRecyclerView() {
        binding.header.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.scanCompletedLayout.visibility = View.GONE
        binding.nativeLayout.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Folder names in order of first appearance; items that are newest first from folders A,
        // B, A give the list A, B.
        val fList = mainList.map { it.folderName }.distinct().toMutableList()
        binding.recyclerView.adapter =
            FoldersRecyclerViewAdapter(this, fList, mainList, type, false, {
                Ads.showInterstitial(this, true) {
                    this.startActivity(
                        Intent(this, MainFileViewActivity::class.java).putExtra(
                            "folder",
                            it
                        ).putExtra("type", type)
                    )
                }
            }, {
                Ads.showInterstitial(this, true) {
                    this.startActivity(
                        Intent(this, MainFileViewActivity::class.java).putExtra(
                            "folder",
                            it.folderName
                        ).putExtra("type", type)
                    )
                }
            }, { pm: PhotoModel, isChecked: Boolean ->
                val index = mainList.indexOf(pm)
                // The item is found by equality in mainList, flagged and stored back; the toast
                // then counts every flagged item in the whole list.
                pm.isSelected = isChecked
                mainList[index] = pm
                val selectedSize = mainList.filter { it.isSelected }.size
                Toast.makeText(this, "total selected = $selectedSize", Toast.LENGTH_SHORT).show()
            })
    }

    override fun onBackPressed() {
        // Back navigation waits until the interstitial callback runs.
        Ads.showInterstitial(this, true) { super.onBackPressed() }
    }
}
