/*
 * Lists languages with a native ad and keeps a single highlighted entry, tracked by prevIndex.
 * Each click unselects the old row and selects the new one through the adapter. The tick applies
 * the chosen locale code, then opens IntroActivity or MainActivity depending on whether the intro
 * was already completed.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvero.videoimagesmo.adapters.LanguagesAdapter
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityLanguageSelectionBinding
import com.cyvero.videoimagesmo.utils.Utils

class LanguageSelectionActivity : BaseActivity() {

    lateinit var binding: ActivityLanguageSelectionBinding

    /**
     * Starts at 0, so pressing the tick without clicking applies the first language in the list.
     */
    var prevIndex = 0

    var adapter: LanguagesAdapter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setOnClickListener {
            finish()
        }

        val languages = Utils.getLanguages()

        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LanguagesAdapter(languages) { index ->

            // Clear previous selection
            if (prevIndex >= 0) {
                val previousItem = languages[prevIndex]
                previousItem.isSelected = false
                adapter?.updateItem(prevIndex, previousItem)
            }
            // Select the clicked item
            val currentItem = languages[index]
            currentItem.isSelected = true
            adapter?.updateItem(index, currentItem)
            prevIndex = index
        }
        binding.recyclerView.adapter = adapter

        binding.tickIcon.setOnClickListener {
            // prevIndex holds the latest click, so it is the current choice here.
            val selectedLanguage = languages[prevIndex]
            languageUtils.setAppLocale(selectedLanguage.code)
            processNext()
        }

    }

    private fun processNext() {
        val introScreen = sharedPrefs.getIntroScreen()
        // True only after IntroActivity's last slide stored it.
        if(introScreen) {
            gotoMainActivity()
        }
        else {
            gotoIntroActivity()
        }
    }

    private fun gotoMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun gotoIntroActivity() {
        val intent = Intent(this, IntroActivity::class.java)
        startActivity(intent)
        finish()
    }

}
