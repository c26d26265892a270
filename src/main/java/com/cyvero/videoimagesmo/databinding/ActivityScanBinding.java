// View binding of res/layout/activity_scan.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.cyvero.videoimagesmo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Exposes a ProgressBar, TextViews title, totalRecoveredTextView and currentlyScanningText,
 * LinearLayouts scanningLayout and preparingLayout, and a nativeLayout/shimmerLayout pair; the
 * binding itself sets no progress or visibility.
 */
public final class ActivityScanBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView backIcon;
  public final ProgressBar progressBar;
  public final TextView totalRecoveredTextView;
  public final TextView currentlyScanningText;
  public final LinearLayout scanningLayout;
  public final LinearLayout preparingLayout;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Fields are final and assigned once here, so a binding always points at the views of the one
   * inflation it came from.
   */
  private ActivityScanBinding(LinearLayout rootView, TextView title, TextView backIcon, ProgressBar progressBar, TextView totalRecoveredTextView, TextView currentlyScanningText, LinearLayout scanningLayout, LinearLayout preparingLayout, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.title = title;
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.totalRecoveredTextView = totalRecoveredTextView;
    this.currentlyScanningText = currentlyScanningText;
    this.scanningLayout = scanningLayout;
    this.preparingLayout = preparingLayout;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Root LinearLayout from bind.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation; the root's layout_ attributes are ignored until it is placed in a
   * parent.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so layout params come from it, but leaves attaching to the addView below;
   * attachToParent true with a null parent throws NullPointerException there.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanBinding bind(View rootView) {
    // Casts the root to LinearLayout, then looks up the nine child IDs in the order the
    // constructor takes them.
    return new ActivityScanBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.title),
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.progressBar),
        ViewBindings.require(rootView, R.id.totalRecoveredTextView),
        ViewBindings.require(rootView, R.id.currentlyScanningText),
        ViewBindings.require(rootView, R.id.scanningLayout),
        ViewBindings.require(rootView, R.id.preparingLayout),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
