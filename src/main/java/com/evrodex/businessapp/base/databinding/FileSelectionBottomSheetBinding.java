/*
 * Binds the file-selection bottom sheet: a LinearLayout root with two LinearLayout children,
 * document and image. bind reuses the root as the container field and looks up only the two
 * children. It throws with the resource name of the first child that is missing.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileSelectionBottomSheetBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout container;

  public final LinearLayout document;

  public final LinearLayout image;

  private FileSelectionBottomSheetBinding(LinearLayout root, LinearLayout container,
      LinearLayout document, LinearLayout image) {
    this.root = root;
    this.container = container;
    this.document = document;
    this.image = image;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FileSelectionBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileSelectionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FileSelectionBottomSheetBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself, so it and getRoot return the same instance. A root that is
      // not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.document;
      LinearLayout document = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      // If document exists but image does not, id is left at image and the message names it; if
      // document is missing, image is never searched.
      id = R.id.image;
      LinearLayout image = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FileSelectionBottomSheetBinding((LinearLayout) rootView, container, document,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
