/*
 * Binds the post_ad_radio_button layout: a title, a horizontally scrollable RadioGroup, and a date
 * row made of a label and a CustomEditText inside its own LinearLayout. inflate creates the tree
 * from the layout, and bind resolves six children by id. It returns a binding only when all six
 * are present; otherwise a NullPointerException names the first missing id. Some fields are named
 * differently from the ids they are filled from, so renaming an id in the layout means editing
 * bind, not the field names.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostAdRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomEditText comes from the shared base module, and bind casts the found view to it, so the
   * view under etRadioDate must be of that class or a subclass.
   */
  @NonNull
  public final CustomEditText etRadioDate;

  /**
   * Filled from R.id.horizontal_scroll_view, a snake_case id unlike the other camelCase ones in
   * this layout.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Filled from R.id.llRadioDate, so error messages about it show that id rather than this field's
   * name.
   */
  @NonNull
  public final LinearLayout radioDateContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvRadioButtonTitle;

  @NonNull
  public final TextView tvRadioDate;

  private PostAdRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etRadioDate, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout radioDateContainer, @NonNull LinearLayout rootLayout,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvRadioButtonTitle,
      @NonNull TextView tvRadioDate) {
    this.rootView = rootView;
    this.etRadioDate = etRadioDate;
    this.horizontalScrollView = horizontalScrollView;
    this.radioDateContainer = radioDateContainer;
    this.rootLayout = rootLayout;
    this.radioGroup = radioGroup;
    this.tvRadioButtonTitle = tvRadioButtonTitle;
    this.tvRadioDate = tvRadioDate;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static PostAdRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so the returned binding has already passed every lookup; with
   * attachToParent true, a non-null parent is needed for the addView call.
   */
  @NonNull
  public static PostAdRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_ad_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdRadioButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    missingId: {
      id = R.id.etRadioDate;
      CustomEditText etRadioDate = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRadioDate == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llRadioDate;
      LinearLayout radioDateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioDateContainer == null) {
        break missingId;
      }

      // The root cast is reached only after the first three children were found, so a missing
      // child is reported before a root of the wrong class would be noticed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvRadioButtonTitle;
      TextView tvRadioButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvRadioDate;
      TextView tvRadioDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; radioDateContainer and rootLayout are both
      // LinearLayouts, and the two TextViews are adjacent too, so swapping either pair would still
      // compile.
      return new PostAdRadioButtonBinding((LinearLayout) rootView, etRadioDate, horizontalScrollView,
          radioDateContainer, rootLayout, radioGroup, tvRadioButtonTitle, tvRadioDate);
    }
    // Example: if llRadioDate is absent, etRadioDate and the scroll view are found, id is left at
    // R.id.llRadioDate, and the message names llRadioDate rather than radioDateContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
