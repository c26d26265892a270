/*
 * Shows a three-slide onboarding pager with a native ad and three dot indicators. The page-change
 * callback keeps currentPageIndex and the dots in step with swipes, and the next button reads that
 * index. On the last slide the button records that the intro was seen, runs the interstitial, and
 * opens MainActivity once the ad callback fires.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cyvero.videoimagesmo.adapters.ViewPagerAdapter
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.databinding.ActivityIntroBinding
import com.cyvero.videoimagesmo.models.SliderModel

private const val TAG = "IntroActivityTag"

class IntroActivity : BaseActivity() {

    lateinit var binding: ActivityIntroBinding

    /**
     * Written by onPageSelected and read by the next button, so swipes and button presses share
     * one position.
     */
    var currentPageIndex = 0

    private lateinit var adapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Ads.loadAndShowNative(this, binding.nativeLayout, binding.shimmerLayout, true)

        setUpViewPager()

        binding.nextBtn.setOnClickListener {

            Log.d(TAG,"onCreate: current index = $currentPageIndex")
            // Index 2 is the last of the three slides: from page 1 the button moves to page 2;
            // from page 2 it finishes the intro.
            if(currentPageIndex < 2) {
                binding.viewPager2.setCurrentItem(currentPageIndex+1)
            }
            else {
                // LanguageSelectionActivity.processNext reads this flag and skips straight to
                // MainActivity on later runs.
                sharedPrefs.setIntroScreen(true)
                Ads.showInterstitial(this, false) {
                    // Navigation waits for the ad callback, so MainActivity opens only after the
                    // interstitial step ends.
                    gotoMainActivity()
                }
            }

        }

    }

    private fun setUpViewPager() {

        val list = listOf(
            SliderModel(true, R.drawable.first_slide, "", "Recover all deleted photos and videos", ""),
            SliderModel(true, R.drawable.second_slide, "", "Recover easily and quickly", ""),
            SliderModel(true, R.drawable.third_slide, "", "Automatically search and recovery all", ""),
        )

        adapter = ViewPagerAdapter(list)

        binding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager2.setCurrentItem(currentPageIndex)

        // Paints the first dot at once, since no page-change callback has fired yet.
        handleIndicator(currentPageIndex)

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPageIndex = position
                handleIndicator(currentPageIndex)
            }
        })
        binding.viewPager2.adapter = adapter
    }

    /**
     * Walks the three dots in order, with index counting alongside; only the dot equal to position
     * turns blue. For example, position 1 tints the second circle blue and the others grey.
     */
    private fun handleIndicator(position: Int) {
        var index = 0

        arrayOf(
            binding.firstCircle,
            binding.secondCircle,
            binding.thirdCircle
        ).forEach {
            if(index == position) {
                it.background.setTint(ContextCompat.getColor(this,R.color.blue))
            }
            else {
                it.background.setTint(ContextCompat.getColor(this,R.color.grey_dark))
            }
            index++
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager2.unregisterOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){})
    }

    private fun gotoMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Closing the intro keeps Back on MainActivity from returning here.
        finish()
    }
}
