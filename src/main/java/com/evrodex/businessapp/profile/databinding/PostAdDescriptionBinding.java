/*
 * Binds the post_ad_description layout, a LinearLayout root holding a checkbox, a description text
 * field and its title. Both inflate overloads end in bind, which finds the three children by id in
 * order and uses the root itself as container. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class PostAdDescriptionBinding implements ViewBinding {
  /**
   * Same object as container; also what getRootLayout and getRoot return.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located only; the caller must read or listen to its checked state.
   */
  @NonNull
  public final CheckBox ckBoxHelpME;

  @NonNull
  public final CustomEditText etDescription;

  /**
   * Set from the root by a cast, not by a lookup, so it can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDescription;

  private PostAdDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckBoxHelpME, @NonNull CustomEditText etDescription,
      @NonNull LinearLayout container, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ckBoxHelpME = ckBoxHelpME;
    this.etDescription = etDescription;
    this.container = container;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAdDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is returned for bind while parent still sets its LayoutParams.
    View root = inflater.inflate(R.layout.post_ad_description, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdDescriptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break reports the view that failed. Example: if ckBoxHelpME
    // is absent, binding stops at once and etDescription is never searched.
    missingId: {
      id = R.id.ckBoxHelpME;
      CheckBox ckBoxHelpME = ViewBindings.findChildViewById(rootView, id);
      if (ckBoxHelpME == null) {
        break missingId;
      }

      id = R.id.etDescription;
      CustomEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      // No id is set here; a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new PostAdDescriptionBinding((LinearLayout) rootView, ckBoxHelpME, etDescription,
          container, tvDescription);
    }
    // The failed id's resource name is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
