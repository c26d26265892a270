// View binding of res/layout/activity_language_selection.xml, as Android's build would generate it.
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
 * Wraps the root plus five child views, two icon TextViews, a RecyclerView, and a
 * LinearLayoutCompat with a ShimmerFrameLayout, resolved by ID in bind.
 */
public final class ActivityLanguageSelectionBinding {
  private final LinearLayout rootView;
  public final TextView backIcon;
  public final TextView tickIcon;
  public final RecyclerView recyclerView;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Reached only through bind; each argument lands in the field at the same position.
   */
  private ActivityLanguageSelectionBinding(LinearLayout rootView, TextView backIcon, TextView tickIcon, RecyclerView recyclerView, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.tickIcon = tickIcon;
    this.recyclerView = recyclerView;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Gives back the root LinearLayout passed to bind.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the result is not yet in any view
   * tree.
   */
  public static ActivityLanguageSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; addView runs only when attachToParent is true, which then requires a
   * non-null parent.
   */
  public static ActivityLanguageSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLanguageSelectionBinding bind(View rootView) {
    // Casts the root to LinearLayout, throwing ClassCastException for any other root type, then
    // looks up each child by its ID in the order the constructor expects.
    return new ActivityLanguageSelectionBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.tickIcon),
        ViewBindings.require(rootView, R.id.recyclerView),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
