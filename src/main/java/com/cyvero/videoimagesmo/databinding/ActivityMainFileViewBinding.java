// View binding of res/layout/activity_main_file_view.xml, as Android's build would generate it.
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
 * Fourteen child views, including two separate LinearLayoutCompat/ShimmerFrameLayout pairs, one
 * prefixed big and one not, which are distinct views with distinct IDs.
 */
public final class ActivityMainFileViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView backIcon;
  public final LinearLayout header;
  public final RecyclerView recyclerView;
  public final LinearLayout recoverLayout;
  public final TextView recoverText;
  public final LinearLayout recoveryCompletedLayout;
  public final TextView recoverySuccessText;
  public final TextView continueBtn;
  public final TextView viewBtn;
  public final LinearLayoutCompat bigNativeLayout;
  public final ShimmerFrameLayout bigShimmerLayout;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * With fifteen parameters, several of the same type, a swapped pair would still compile, so the
   * argument order in bind must track this list exactly.
   */
  private ActivityMainFileViewBinding(LinearLayout rootView, TextView title, TextView backIcon, LinearLayout header, RecyclerView recyclerView, LinearLayout recoverLayout, TextView recoverText, LinearLayout recoveryCompletedLayout, TextView recoverySuccessText, TextView continueBtn, TextView viewBtn, LinearLayoutCompat bigNativeLayout, ShimmerFrameLayout bigShimmerLayout, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.title = title;
    this.backIcon = backIcon;
    this.header = header;
    this.recyclerView = recyclerView;
    this.recoverLayout = recoverLayout;
    this.recoverText = recoverText;
    this.recoveryCompletedLayout = recoveryCompletedLayout;
    this.recoverySuccessText = recoverySuccessText;
    this.continueBtn = continueBtn;
    this.viewBtn = viewBtn;
    this.bigNativeLayout = bigNativeLayout;
    this.bigShimmerLayout = bigShimmerLayout;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Returns the LinearLayout root; every field was looked up from it by ID.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the result still has to be added to a window or view
   * group by the caller.
   */
  public static ActivityMainFileViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, then calls addView only when attachToParent
   * is true; a null parent with true fails at addView with NullPointerException.
   */
  public static ActivityMainFileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainFileViewBinding bind(View rootView) {
    // Casts the root to LinearLayout, then resolves the fourteen IDs in constructor order; the big
    // and plain nativeLayout and shimmerLayout views each come from their own ID.
    return new ActivityMainFileViewBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.title),
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.header),
        ViewBindings.require(rootView, R.id.recyclerView),
        ViewBindings.require(rootView, R.id.recoverLayout),
        ViewBindings.require(rootView, R.id.recoverText),
        ViewBindings.require(rootView, R.id.recoveryCompletedLayout),
        ViewBindings.require(rootView, R.id.recoverySuccessText),
        ViewBindings.require(rootView, R.id.continueBtn),
        ViewBindings.require(rootView, R.id.viewBtn),
        ViewBindings.require(rootView, R.id.bigNativeLayout),
        ViewBindings.require(rootView, R.id.bigShimmerLayout),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
