/*
 * Binds a LinearLayout-rooted layout that holds a CustomEditText and a TextView, with the root
 * also exposed as rootLayout. inflate creates the tree and passes its root to bind. bind looks up
 * etInput, takes the root, then looks up tvTitle, throwing NullPointerException that names the
 * first absent ID.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_edittext_info.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutEdittextInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomEditText, so if the view with this ID is of another class, the assignment in
   * bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final CustomEditText etInput;

  /**
   * Same object as getRoot(), because bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutEdittextInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etInput, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the new root; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_edittext_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.etInput;
      CustomEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means both IDs were found. The root is cast twice, once for rootLayout and
      // once for the first argument, and both casts yield the same object.
      return new LayoutEdittextInfoBinding((LinearLayout) rootView, etInput, rootLayout, tvTitle);
    }
    // For example, a tree with etInput but no tvTitle leaves id at R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
