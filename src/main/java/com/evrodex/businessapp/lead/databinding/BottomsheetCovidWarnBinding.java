/*
 * Holds the two radio buttons of the bottomsheet_covid_warn layout, whose root must be a
 * LinearLayout. Inflating always goes through bind, which looks up both buttons and throws, naming
 * the missing id, if either is absent, so a built instance never holds null.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetCovidWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSkipService;

  @NonNull
  public final RadioButton rbUpdateUserInfo;

  /**
   * Called only from bind once both radio buttons were found.
   */
  private BottomsheetCovidWarnBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSkipService, @NonNull RadioButton rbUpdateUserInfo) {
    this.rootView = rootView;
    this.rbSkipService = rbSkipService;
    this.rbUpdateUserInfo = rbUpdateUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCovidWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCovidWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps inflate returning the layout's own root for bind; attaching
    // happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_covid_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCovidWarnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // rbSkipService is checked before rbUpdateUserInfo, so when both are missing the error names
    // rb_skip_service.
    missingId: {
      id = R.id.rb_skip_service;
      RadioButton rbSkipService = ViewBindings.findChildViewById(rootView, id);
      if (rbSkipService == null) {
        break missingId;
      }

      id = R.id.rb_update_user_info;
      RadioButton rbUpdateUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbUpdateUserInfo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new BottomsheetCovidWarnBinding((LinearLayout) rootView, rbSkipService,
          rbUpdateUserInfo);
    }
    // Converts the int id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
