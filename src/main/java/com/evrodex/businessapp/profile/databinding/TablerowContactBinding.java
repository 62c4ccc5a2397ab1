/*
 * Binds the tablerow_contact layout, a TableRow holding an EditText and a CustomEditText. bind
 * looks both up in order and returns the binding, or throws NullPointerException naming the first
 * missing id. The root is then cast to TableRow.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class TablerowContactBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText contactNumber2;

  /**
   * Typed as CustomEditText, so a view of another class under this id throws ClassCastException in
   * bind rather than counting as missing.
   */
  @NonNull
  public final CustomEditText hideShowText;

  private TablerowContactBinding(@NonNull TableRow rootView, @NonNull EditText contactNumber2,
      @NonNull CustomEditText hideShowText) {
    this.rootView = rootView;
    this.contactNumber2 = contactNumber2;
    this.hideShowText = hideShowText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TablerowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablerowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take layout params from that parent while
    // inflate still returns the row for bind. addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.tablerow_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablerowContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is checked first, so if both ids are missing the message names contact_number2.
      id = R.id.contact_number2;
      EditText contactNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber2 == null) {
        break missingId;
      }

      id = R.id.hide_show_text;
      CustomEditText hideShowText = ViewBindings.findChildViewById(rootView, id);
      if (hideShowText == null) {
        break missingId;
      }

      return new TablerowContactBinding((TableRow) rootView, contactNumber2, hideShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
