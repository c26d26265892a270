// View binding of res/layout/activity_main.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.cyvero.videoimagesmo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Exposes activity_main's settings icon, three LinearLayout entries and a
 * nativeLayout/shimmerLayout pair, all resolved once from the root.
 */
public final class ActivityMainBinding {
  private final LinearLayout rootView;
  public final TextView settingsIcon;
  public final LinearLayout recoverPhotosLayout;
  public final LinearLayout recoverVideosLayout;
  public final LinearLayout recoveredFilesLayout;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stores the views exactly as bind passes them; no view is looked up here.
   */
  private ActivityMainBinding(LinearLayout rootView, TextView settingsIcon, LinearLayout recoverPhotosLayout, LinearLayout recoverVideosLayout, LinearLayout recoveredFilesLayout, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.settingsIcon = settingsIcon;
    this.recoverPhotosLayout = recoverPhotosLayout;
    this.recoverVideosLayout = recoverVideosLayout;
    this.recoveredFilesLayout = recoveredFilesLayout;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Root LinearLayout of the inflated layout; every field was looked up from it by ID.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root's layout_ attributes unapplied until it is added
   * somewhere.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root; attaching is done by
   * addView afterwards, and only when attachToParent is true.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Throws ClassCastException if the layout root is not a LinearLayout; the six lookups follow
    // the constructor's parameter order.
    return new ActivityMainBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.settingsIcon),
        ViewBindings.require(rootView, R.id.recoverPhotosLayout),
        ViewBindings.require(rootView, R.id.recoverVideosLayout),
        ViewBindings.require(rootView, R.id.recoveredFilesLayout),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
