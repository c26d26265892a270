// View binding of res/layout/fragment_photos.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvero.videoimagesmo.R;

/**
 * The layout's root is the RecyclerView itself, so recyclerView and getRoot() return the same
 * object.
 */
public final class FragmentPhotosBinding {
  private final RecyclerView rootView;
  public final RecyclerView recyclerView;

  private FragmentPhotosBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentPhotosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, which needs a non-null parent.
   */
  public static FragmentPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotosBinding bind(View rootView) {
    // No ID lookup: the root is cast to RecyclerView and stored in both fields, so a root of any
    // other type throws ClassCastException.
    return new FragmentPhotosBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
