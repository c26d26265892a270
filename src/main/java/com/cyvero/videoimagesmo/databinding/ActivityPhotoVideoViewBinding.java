// View binding of res/layout/activity_photo_video_view.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.cyvero.videoimagesmo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Carries both an ImageView and an ExoPlayer PlayerView from one layout, along with a header, a
 * recoverBtn TextView, a completion layout and two nativeLayout/shimmerLayout pairs; it sets no
 * visibility, so choosing which view shows is up to the code using it.
 */
public final class ActivityPhotoVideoViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView backIcon;
  public final LinearLayout header;
  public final ImageView image;
  public final PlayerView playerView;
  public final TextView recoverBtn;
  public final LinearLayout recoveryCompletedLayout;
  public final TextView recoverySuccessText;
  public final TextView continueBtn;
  public final TextView viewBtn;
  public final LinearLayoutCompat bigNativeLayout;
  public final ShimmerFrameLayout bigShimmerLayout;
  public final LinearLayoutCompat nativeLayout;
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Fifteen positional parameters, several sharing a type such as TextView, so bind's argument
   * order must match this list or views would land in the wrong fields without a compile error.
   */
  private ActivityPhotoVideoViewBinding(LinearLayout rootView, TextView title, TextView backIcon, LinearLayout header, ImageView image, PlayerView playerView, TextView recoverBtn, LinearLayout recoveryCompletedLayout, TextView recoverySuccessText, TextView continueBtn, TextView viewBtn, LinearLayoutCompat bigNativeLayout, ShimmerFrameLayout bigShimmerLayout, LinearLayoutCompat nativeLayout, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.title = title;
    this.backIcon = backIcon;
    this.header = header;
    this.image = image;
    this.playerView = playerView;
    this.recoverBtn = recoverBtn;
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
   * The LinearLayout root handed to bind.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params at inflation.
   */
  public static ActivityPhotoVideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is split from inflation: the parent is used for layout params only, and addView runs
   * just when attachToParent is true, which then needs a non-null parent.
   */
  public static ActivityPhotoVideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoVideoViewBinding bind(View rootView) {
    // Requires a LinearLayout root, else ClassCastException; every ID, image and playerView
    // included, is looked up through ViewBindings.require.
    return new ActivityPhotoVideoViewBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.title),
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.header),
        ViewBindings.require(rootView, R.id.image),
        ViewBindings.require(rootView, R.id.playerView),
        ViewBindings.require(rootView, R.id.recoverBtn),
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
