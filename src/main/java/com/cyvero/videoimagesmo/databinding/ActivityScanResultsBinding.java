// View binding of res/layout/activity_scan_results.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvero.videoimagesmo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Nine child views: a RecyclerView, LinearLayouts header and scanCompletedLayout, TextViews title,
 * backIcon, foundItemsForRecoveryText and okBtn, and a LinearLayoutCompat/ShimmerFrameLayout pair.
 */
public final class ActivityScanResultsBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView backIcon;
  public final LinearLayout header;
  public final RecyclerView recyclerView;
  public final LinearLayout scanCompletedLayout;
  public final TextView foundItemsForRecoveryText;
  public final TextView okBtn;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Only bind calls this; four TextView parameters share a type, so swapping two in bind would
   * compile and bind the wrong views.
   */
  private ActivityScanResultsBinding(LinearLayout rootView, TextView title, TextView backIcon, LinearLayout header, RecyclerView recyclerView, LinearLayout scanCompletedLayout, TextView foundItemsForRecoveryText, TextView okBtn, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.title = title;
    this.backIcon = backIcon;
    this.header = header;
    this.recyclerView = recyclerView;
    this.scanCompletedLayout = scanCompletedLayout;
    this.foundItemsForRecoveryText = foundItemsForRecoveryText;
    this.okBtn = okBtn;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * The LinearLayout root, the view every field was looked up from.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the root to a window or view group itself.
   */
  public static ActivityScanResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false regardless of attachToParent, then attaches by addView;
   * parent may be null only when attachToParent is false.
   */
  public static ActivityScanResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanResultsBinding bind(View rootView) {
    // Throws ClassCastException unless the root is a LinearLayout; the nine lookups then run in
    // constructor order.
    return new ActivityScanResultsBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.title),
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.header),
        ViewBindings.require(rootView, R.id.recyclerView),
        ViewBindings.require(rootView, R.id.scanCompletedLayout),
        ViewBindings.require(rootView, R.id.foundItemsForRecoveryText),
        ViewBindings.require(rootView, R.id.okBtn),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
