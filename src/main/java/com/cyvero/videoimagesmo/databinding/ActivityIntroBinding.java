// View binding of res/layout/activity_intro.xml, as Android's build would generate it.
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

/**
 * Holds the layout's root and seven child views, each found by ID once in bind and kept in final
 * fields for the binding's life.
 */
public final class ActivityIntroBinding {
  private final LinearLayout rootView;
  public final ViewPager2 viewPager2;
  public final View firstCircle;
  public final View secondCircle;
  public final View thirdCircle;
  public final TextView nextBtn;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Private, so instances come only from inflate or bind; arguments are matched by position, so
   * their order must follow this parameter list.
   */
  private ActivityIntroBinding(LinearLayout rootView, ViewPager2 viewPager2, View firstCircle, View secondCircle, View thirdCircle, TextView nextBtn, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
    this.firstCircle = firstCircle;
    this.secondCircle = secondCircle;
    this.thirdCircle = thirdCircle;
    this.nextBtn = nextBtn;
    this.nativeLayout = nativeLayout;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Returns the same view that bind received, the one to place in a window or parent.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params.
   */
  public static ActivityIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root
   * itself when asked; parent must be non-null when attachToParent is true.
   */
  public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntroBinding bind(View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ActivityIntroBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.viewPager2),
        ViewBindings.require(rootView, R.id.firstCircle),
        ViewBindings.require(rootView, R.id.secondCircle),
        ViewBindings.require(rootView, R.id.thirdCircle),
        ViewBindings.require(rootView, R.id.nextBtn),
        ViewBindings.require(rootView, R.id.nativeLayout),
        ViewBindings.require(rootView, R.id.shimmerLayout));
  }
}
