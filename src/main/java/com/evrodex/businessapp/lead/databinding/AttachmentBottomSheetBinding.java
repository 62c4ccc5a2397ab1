package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "attachment_bottom_sheet.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class AttachmentBottomSheetBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view of the associated layout, exposed as a field.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The view referenced by the "camera" resource ID.
   */
  @NonNull
  public final LinearLayout camera;

  /**
   * The view referenced by the "document" resource ID.
   */
  @NonNull
  public final LinearLayout document;

  /**
   * Called only from bind, after camera and document were found.
   */
  private AttachmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout camera, @NonNull LinearLayout document) {
    this.rootView = rootView;
    this.container = container;
    this.camera = camera;
    this.document = document;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link AttachmentBottomSheetBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static AttachmentBottomSheetBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.attachment_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link AttachmentBottomSheetBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static AttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link AttachmentBottomSheetBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static AttachmentBottomSheetBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, named in the exception if that view is missing.
    int missingId;
    // The root itself needs no lookup, so container cannot be missing. The cast runs before any
    // child lookup and throws ClassCastException first if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;
    // missingId is set before each lookup so a break names the absent view; camera is checked
    // before document.
    missingRequiredView: {
      missingId = R.id.camera;
      // camera and document are LinearLayouts, so the cast fails if either becomes another view
      // type.
      LinearLayout camera = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        break missingRequiredView;
      }
      missingId = R.id.document;
      LinearLayout document = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.document);
      if (document == null) {
        break missingRequiredView;
      }
      // container and rootView are the same object.
      return new AttachmentBottomSheetBinding((LinearLayout) rootView, container, camera, document);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
