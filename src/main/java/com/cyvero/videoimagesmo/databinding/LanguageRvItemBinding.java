// View binding of res/layout/language_rv_item.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyvero.videoimagesmo.R;

/**
 * The whole item is a single TextView, exposed both as the root and as languageText.
 */
public final class LanguageRvItemBinding {
  private final TextView rootView;
  public final TextView languageText;

  private LanguageRvItemBinding(TextView rootView, TextView languageText) {
    this.rootView = rootView;
    this.languageText = languageText;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static LanguageRvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching; pass false from a RecyclerView adapter, which
   * attaches item views itself.
   */
  public static LanguageRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageRvItemBinding bind(View rootView) {
    // Stores the same cast view twice, so setting text on languageText changes the root; a root
    // that is not a TextView throws ClassCastException.
    return new LanguageRvItemBinding((TextView) rootView, (TextView) rootView);
  }
}
