/*
 * Supplies the two pages of a ViewPager2: position 0 is PhotosFragment and position 1 is
 * VideosFragment. The count of 2 must match the when branches, because any other position throws.
 */
package com.cyvero.videoimagesmo.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvero.videoimagesmo.fragments.PhotosFragment
import com.cyvero.videoimagesmo.fragments.VideosFragment

class RecoveredViewPagerAdapter(fragmentActivity : FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> PhotosFragment()
            1 -> VideosFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
