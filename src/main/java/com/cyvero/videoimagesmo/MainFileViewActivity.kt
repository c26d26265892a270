/*
 * Shows the files of one folder from ScanActivity.fullList, newest first, in a grid, and lets the
 * user tick items and copy them into a subfolder of Utils.rootFolder named after the type.
 * onCreate reads the folder and type extras, wires the buttons, then calls resetMainList before
 * showSimpleRecyclerView, because the adapter is built from mainList. Selection is kept on the
 * PhotoModel objects in mainList: the checkbox callback sets it and the recover button reads it on
 * an IO coroutine. After every copy succeeds, showRecoveryCompleted swaps the grid for a result
 * panel whose buttons rebuild the list.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvero.videoimagesmo.adapters.FolderItemsAdapter
import com.cyvero.videoimagesmo.adapters.FoldersRecyclerViewAdapter
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityMainFileViewBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.Utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "MainFileViewActivityTag"

class MainFileViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainFileViewBinding
    /**
     * resetMainList assigns a new list here, so the adapter must be rebuilt afterwards to see it.
     */
    var mainList = mutableListOf<PhotoModel>()
    /**
     * onCreate overwrites this default; the column count and the copy target folder both depend on
     * it.
     */
    var type = "photos"
    var folder = ""
    var adapter: FolderItemsAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainFileViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        folder = intent.getStringExtra("folder") ?: ""
        // A missing extra gives "files", so the grid gets 2 columns instead of 3.
        type = intent.getStringExtra("type") ?: "files"
        val context = this
        Ads.loadAndShowNative(context, binding.nativeLayout, binding.shimmerLayout, true)
        Ads.loadAndShowNative(context, binding.bigNativeLayout, binding.bigShimmerLayout, false)
        binding.title.setText(folder)
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.recoverLayout.setOnClickListener {
            // Copies run off the main thread; UI work is switched back with
            // withContext(Dispatchers.Main).
            lifecycleScope.launch(Dispatchers.IO) {
                val selectedList = mainList.filter { it.isSelected }

                val total = selectedList.size
                // With nothing ticked the click does nothing and shows no message.
                if (total <= 0) return@launch
                var allCopied = true
                selectedList.forEachIndexed { index, it ->
                    val file = File(it.path)
                    // Each file goes into a folder named by type under Utils.rootFolder, so with
                    // type "photos" every copy lands in rootFolder/photos.
                    val success = Utils.copyFile(file, File(Utils.rootFolder, type))
                    if (!success) allCopied = false
                    // After the last copy, success shows only if every copy succeeded
                    if (index == total - 1) {
                        // With 3 items where the second copy fails, allCopied is false by index 2,
                        // so one toast appears once and no success panel.
                        withContext(Dispatchers.Main) {
                            if (allCopied) {
                                // The success panel is shown only from the callback passed to
                                // Ads.showInterstitial.
                                Ads.showInterstitial(context, true) {
                                    showRecoveryCompleted()
                                }
                            } else {
                                Toast.makeText(context, "Failed to copy file", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                }
            }
        }

        // resetMainList suspends on IO and resumes on Main, so the adapter is built only after
        // mainList holds the filtered items.
        CoroutineScope(Dispatchers.Main).launch {
            resetMainList()
            showSimpleRecyclerView()
        }
    }

    suspend fun resetMainList() {
        withContext(Dispatchers.IO) {
            // sortedByDescending yields a new list, so fullList keeps its order, but the
            // PhotoModel objects are shared with it.
            mainList = ScanActivity.fullList.sortedByDescending { it.createdDate }
                .filter { it.folderName == folder }.toMutableList()
            // Clears leftover ticks so they match the counter that showSimpleRecyclerView resets
            // to 0; since the objects are shared, this also clears them in fullList.
            mainList.forEachIndexed { index, it ->
                if (it.isSelected) {
                    it.isSelected = false
                    mainList[index] = it
                }
            }
        }
    }

    fun showRecoveryCompleted() {
        binding.header.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.nativeLayout.visibility = View.GONE
        binding.recoveryCompletedLayout.visibility = View.VISIBLE
        // Empties the grid behind the panel; the next resetMainList assigns a fresh list.
        mainList.clear()
        adapter?.setList(mainList)
        binding.recoverySuccessText.setText(getString(R.string.recovery_success_message, type))
        binding.continueBtn.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                resetMainList()
                showSimpleRecyclerView()
            }
        }

        // Rebuilds the grid first, so returning from RecoveredFilesActivity shows the list again.
        binding.viewBtn.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                resetMainList()
                showSimpleRecyclerView()
                startActivity(Intent(this@MainFileViewActivity,RecoveredFilesActivity::class.java))
            }
        }
    }

    fun showSimpleRecyclerView() {
        binding.header.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.nativeLayout.visibility = View.VISIBLE
        binding.recoveryCompletedLayout.visibility = View.GONE

        binding.recyclerView.setHasFixedSize(true)
        // Starts at 0 and dimmed to 0.3 until a checkbox changes.
        binding.recoverText.setText(getString(R.string.recover_number_text, "0"))
        binding.recoverLayout.alpha = 0.3f
        // Photos get 3 columns; every other type gets 2.
        val columns = if (type == "photos") 3 else 2
        binding.recyclerView.layoutManager = GridLayoutManager(this, columns)
        adapter = FolderItemsAdapter(
            this,
            type,
            false,
            mainList,
            true,
            onClick = {
                Ads.showInterstitial(this, true) {
                    startActivity(
                        Intent(this, PhotoVideoViewActivity::class.java).putExtra("model", it)
                            .putExtra("type", type)
                    )
                }
            },
            onCheckBoxClick = { model, isChecked ->
                val modelToUpdateIndex = mainList.indexOf(model)
                model.isSelected = isChecked
                mainList[modelToUpdateIndex] = model
                CoroutineScope(Dispatchers.IO).launch {
                    // The count is taken over the whole list, so ticking two items and unticking
                    // one shows 1.
                    val totalSelected = mainList.filter { it.isSelected }.size
                    withContext(Dispatchers.Main) {
                        binding.recoverText.setText(
                            getString(
                                R.string.recover_number_text,
                                totalSelected.toString()
                            )
                        )
                        // Set to full opacity on every checkbox change, even when the count has
                        // dropped to 0.
                        binding.recoverLayout.alpha = 1f

                    }
                }
            })
        binding.recyclerView.adapter = adapter


    }

    /**
     * Lists items grouped under date headings in a vertical list.
     */
    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // createdDate is multiplied by 1000 to turn seconds into milliseconds; distinct keeps the
        // first occurrence, so headings follow mainList's newest-first order.
        val folders = mainList.map {
            SimpleDateFormat(
                "MMM dd, yyyy",
                Locale.getDefault()
            ).format(Date(it.createdDate * 1000L))
        }
            .distinct().toMutableList()
        val foldersAdapter = FoldersRecyclerViewAdapter(this,
            folders,
            this.mainList,
            type,
            true,
            {
                // Heading clicks are only logged.
                Log.d(
                    TAG,
                    "showRecyclerView: clicked = $it"
                )
            },
            { Ads.showInterstitial(this, true) {
                startActivity(
                    Intent(
                        this,
                        PhotoVideoViewActivity::class.java
                    ).putExtra("model", it).putExtra("type", type)
                )
            } },
            { model, isChecked ->
                val modelToUpdateIndex = this.mainList.indexOf(model)
                // Selection is stored but, unlike the grid, the recover counter is not updated
                // here.
                model.isSelected = isChecked
                this.mainList[modelToUpdateIndex] = model
            })
        binding.recyclerView.adapter = foldersAdapter


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
