// View binding of res/layout/activity_recovered_files.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvero.videoimagesmo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a TabLayout and a ViewPager2 together with a back icon and a nativeLayout/shimmerLayout
 * pair; it only exposes them and does not link the tabs to the pager.
 */
public final class ActivityRecoveredFilesBinding {
  private final LinearLayout rootView;
  public final TextView backIcon;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Called only from bind, which supplies the views in this parameter order.
   */
  private ActivityRecoveredFilesBinding(LinearLayout rootView, TextView backIcon, TabLayout tabLayout, ViewPager2 viewPager, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Same LinearLayout object bind was given.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no layout params and no parent until the caller adds it.
   */
  public static ActivityRecoveredFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the explicit addView after it is the only attach path, used when
   * attachToParent is true and needing a non-null parent.
   */
  public static ActivityRecoveredFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recovered_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecoveredFilesBinding bind(View rootView) {
    // A root that is not a LinearLayout makes the cast throw ClassCastException before any lookup.
    return new ActivityRecoveredFilesBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.tabLayout),
        ViewBindings.require(rootView, R.id.viewPager),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
