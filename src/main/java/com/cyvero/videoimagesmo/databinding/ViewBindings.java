/*
 * Turns a failed findViewById into an immediate NullPointerException, so a binding never hands
 * back a null view; the private constructor leaves it a holder of one static method.
 */
package com.cyvero.videoimagesmo.databinding;

import android.view.View;

/** What every binding's bind(View) does for each view: find it by id, or fail naming the id. */
final class ViewBindings {
  private ViewBindings() {
  }

  static <T extends View> T require(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // The message names the id's resource name rather than its number, so the missing view can
      // be found in the layout.
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
