/*
 * Hosts a tabbed pager of recovered items: a native ad loads at the top, RecoveredViewPagerAdapter
 * supplies the pages, and TabLayoutMediator links the tab strip to the ViewPager.
 */
package com.cyvero.videoimagesmo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyvero.videoimagesmo.adapters.RecoveredViewPagerAdapter
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityRecoveredFilesBinding
import com.google.android.material.tabs.TabLayoutMediator

class RecoveredFilesActivity : AppCompatActivity() {
    lateinit var binding: ActivityRecoveredFilesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoveredFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, true)

        binding.backIcon.setOnClickListener { finish() }

        val adapter = RecoveredViewPagerAdapter(this)

        binding.viewPager.adapter = adapter

        // Position 0 is labelled photos and position 1 videos; any further page would get a tab
        // with no text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.photos)
                1 -> getString(R.string.videos)
                else -> null
            }
        }.attach()
    }
}
