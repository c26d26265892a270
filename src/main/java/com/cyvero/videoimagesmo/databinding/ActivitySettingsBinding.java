// View binding of res/layout/activity_settings.xml, as Android's build would generate it.
package com.cyvero.videoimagesmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyvero.videoimagesmo.R;

/**
 * Four LinearLayout entries and a back icon, with no nativeLayout or shimmerLayout, unlike the
 * other screen bindings here.
 */
public final class ActivitySettingsBinding {
  private final LinearLayout rootView;
  public final TextView backIcon;
  public final LinearLayout rateLayout;
  public final LinearLayout shareLayout;
  public final LinearLayout privacyPolicyLayout;
  public final LinearLayout changeLanguageLayout;

  /**
   * Stores the root and five child views as bind hands them over, in matching order.
   */
  private ActivitySettingsBinding(LinearLayout rootView, TextView backIcon, LinearLayout rateLayout, LinearLayout shareLayout, LinearLayout privacyPolicyLayout, LinearLayout changeLanguageLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rateLayout = rateLayout;
    this.shareLayout = shareLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.changeLanguageLayout = changeLanguageLayout;
  }

  /**
   * LinearLayout root given to bind.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are ignored at inflation.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only through addView after inflating, and only when attachToParent is true; that case
   * needs a non-null parent.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // ClassCastException if the root is not a LinearLayout; the four entry layouts are looked up
    // into LinearLayout fields.
    return new ActivitySettingsBinding((LinearLayout) rootView,
        ViewBindings.require(rootView, R.id.backIcon),
        ViewBindings.require(rootView, R.id.rateLayout),
        ViewBindings.require(rootView, R.id.shareLayout),
        ViewBindings.require(rootView, R.id.privacyPolicyLayout),
        ViewBindings.require(rootView, R.id.changeLanguageLayout));
  }
}
