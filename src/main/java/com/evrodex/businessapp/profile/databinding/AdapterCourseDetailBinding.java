/*
 * Holds typed references to one course row: a LinearLayout root with delete and edit icons, the
 * course name text and a divider view. inflate creates the row, optionally attaches it, and passes
 * it to bind. bind checks four children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so a partly bound row is never returned.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class AdapterCourseDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView deleteIcon;

  public final ImageView editIcon;

  public final TextView courseName;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  public final View divider;

  private AdapterCourseDetailBinding(LinearLayout rootView,
      ImageView deleteIcon, ImageView editIcon, TextView courseName,
      View divider) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.courseName = courseName;
    this.divider = divider;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public static AdapterCourseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  public static AdapterCourseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterCourseDetailBinding bind(View rootView) {
    int id;
    // Lookup order is delete, edit, name, divider; if the delete icon and the divider are both
    // absent, only the delete icon's id is reported.
    missingId: {
      id = R.id.iv_delete_complex;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_complex;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the row's root is not a LinearLayout.
      return new AdapterCourseDetailBinding((LinearLayout) rootView, deleteIcon, editIcon,
          courseName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
