// View binding of res/layout/fragment_videos.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvero.videoimagesmo.R;

/**
 * recyclerView is not a child but the root, so changes made through either field act on one view.
 */
public final class FragmentVideosBinding {
  private final RecyclerView rootView;
  public final RecyclerView recyclerView;

  private FragmentVideosBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Parentless, detached inflation; the caller places the returned root.
   */
  public static FragmentVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when the root is not attached to it.
   */
  public static FragmentVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideosBinding bind(View rootView) {
    // Casts once per field with no lookup; a layout whose root is not a RecyclerView fails here
    // with ClassCastException.
    return new FragmentVideosBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
