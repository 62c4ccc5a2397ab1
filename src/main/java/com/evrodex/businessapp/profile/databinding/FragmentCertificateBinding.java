/*
 * Gives typed access to the views of the certificate layout under a ConstraintLayout root. The
 * inflate overloads build the layout and hand its root to bind. bind looks up seven required ids
 * in a fixed order and builds the binding only when every one is found. The first missing id stops
 * the lookups, and bind throws a NullPointerException naming it.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCertificateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button uploadCertificateButton;

  /**
   * A ConstraintLayout Group holds references to other views rather than drawing content of its
   * own, yet it is bound here like any other required id.
   */
  public final Group emptyCertificateGroup;

  public final ImageView certificateImage;

  public final LinearLayout bottomLayout;

  public final RecyclerView certificateList;

  public final TextView emptyCertificateText;

  /**
   * Kept as a plain View because bind casts it to no narrower type; callers get only View methods
   * unless they cast it themselves.
   */
  public final View bottomDivider;

  private FragmentCertificateBinding(ConstraintLayout rootView,
      Button uploadCertificateButton, Group emptyCertificateGroup,
      ImageView certificateImage, LinearLayout bottomLayout,
      RecyclerView certificateList, TextView emptyCertificateText,
      View bottomDivider) {
    this.rootView = rootView;
    this.uploadCertificateButton = uploadCertificateButton;
    this.emptyCertificateGroup = emptyCertificateGroup;
    this.certificateImage = certificateImage;
    this.bottomLayout = bottomLayout;
    this.certificateList = certificateList;
    this.emptyCertificateText = emptyCertificateText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCertificateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCertificateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation. The root is added to parent
    // just below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCertificateBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_upload_certificate;
      Button uploadCertificateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadCertificateButton == null) {
        break missingId;
      }

      id = R.id.group_empty_certificate;
      Group emptyCertificateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyCertificateGroup == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView certificateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_certificate;
      RecyclerView certificateList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (certificateList == null) {
        break missingId;
      }

      id = R.id.tv_empty_certificate;
      TextView emptyCertificateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCertificateText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast is applied here, so a view of any type with this id satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCertificateBinding((ConstraintLayout) rootView, uploadCertificateButton,
          emptyCertificateGroup, certificateImage, bottomLayout, certificateList,
          emptyCertificateText, bottomDivider);
    }
    // id is the one whose lookup failed. For example, if view_bottom is the only missing view, all
    // six earlier lookups pass and the message names view_bottom.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
