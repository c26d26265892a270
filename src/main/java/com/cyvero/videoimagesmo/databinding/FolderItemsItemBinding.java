// View binding of res/layout/folder_items_item.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.cyvero.videoimagesmo.R;

/**
 * A FrameLayout root holding a thumbnail ImageView, a CheckBox and a second ImageView named
 * playIcon; the binding shows or hides none of them.
 */
public final class FolderItemsItemBinding {
  private final FrameLayout rootView;
  public final ImageView thumbImage;
  public final CheckBox checkBox;
  public final ImageView playIcon;

  private FolderItemsItemBinding(FrameLayout rootView, ImageView thumbImage, CheckBox checkBox, ImageView playIcon) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.checkBox = checkBox;
    this.playIcon = playIcon;
  }

  /**
   * Returns the FrameLayout root passed to bind.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FolderItemsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when attachToParent is true; a RecyclerView adapter
   * must pass false, since the RecyclerView attaches item views itself.
   */
  public static FolderItemsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FolderItemsItemBinding bind(View rootView) {
    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new FolderItemsItemBinding((FrameLayout) rootView,
        ViewBindings.require(rootView, R.id.thumbImage),
        ViewBindings.require(rootView, R.id.checkBox),
        ViewBindings.require(rootView, R.id.playIcon));
  }
}
