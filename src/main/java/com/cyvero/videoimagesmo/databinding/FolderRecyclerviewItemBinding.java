// View binding of res/layout/folder_recyclerview_item.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvero.videoimagesmo.R;

/**
 * Row view used by FoldersRecyclerViewAdapter: folderName receives the row's name, and
 * itemsRecyclerView gets a new grid layout manager and adapter on every bind there.
 */
public final class FolderRecyclerviewItemBinding {
  private final LinearLayout rootView;
  public final TextView folderName;
  public final RecyclerView itemsRecyclerView;

  private FolderRecyclerviewItemBinding(LinearLayout rootView, TextView folderName, RecyclerView itemsRecyclerView) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  /**
   * LinearLayout root; the adapter hands it to RecyclerView.ViewHolder and sets the row click
   * listener on it.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FolderRecyclerviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The adapter calls this with its parent and false, so the root gets layout params from the
   * RecyclerView without being added to it.
   */
  public static FolderRecyclerviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FolderRecyclerviewItemBinding bind(View rootView) {
    // Casts the root to LinearLayout, then looks up the two child IDs.
    return new FolderRecyclerviewItemBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.folderName),
        ViewBindings.require(rootView, R.id.itemsRecyclerView));
  }
}
