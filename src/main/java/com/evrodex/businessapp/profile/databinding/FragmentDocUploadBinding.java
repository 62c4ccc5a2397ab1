/*
 * Binds the document upload layout, which has three folder rows, to typed references. Each row has
 * an add icon, a gallery icon, a badge count and a title. Callers get an instance from inflate,
 * inflateWithParent or bind. bind checks 17 required children one by one and throws at the first
 * one missing, so every field of a returned binding is set. The root view is stored twice, as root
 * and as container.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for {@code R.layout.fragment_doc_upload}.
 */
public final class FragmentDocUploadBinding implements ViewBinding {
  /**
   * Private root, exposed through getRootLayout and getRoot. It is the same object as container.
   */
  private final LinearLayout root;

  public final ImageView ivAddInFirst;

  public final ImageView ivAddInSecond;

  public final ImageView ivAddInThird;

  public final ImageView ivGalleryFirst;

  public final ImageView ivGallerySecond;

  public final ImageView ivGalleryThird;

  /**
   * This is not looked up as a child. It is the root view itself, cast in bind, so it always
   * equals root and its check can never fail.
   */
  public final LinearLayout container;

  public final LinearLayout llFirstFolder;

  public final LinearLayout llSecondFolder;

  public final LinearLayout llThirdFolder;

  public final RelativeLayout relDocuments;

  public final TextView tvBadgeCountFirst;

  public final TextView tvBadgeCountSecond;

  public final TextView tvBadgeCountThird;

  public final TextView tvDescriptionHeader;

  public final TextView tvFirstFolder;

  public final TextView tvSecondFolder;

  public final TextView tvThirdFolder;

  /**
   * Private, so only bind creates instances, after all lookups succeed. Parameters of the same
   * type lie next to each other (three ImageViews per group, three TextViews per group), so a
   * reordering here would compile without error.
   */
  private FragmentDocUploadBinding(LinearLayout root, ImageView ivAddInFirst, ImageView ivAddInSecond,
      ImageView ivAddInThird, ImageView ivGalleryFirst, ImageView ivGallerySecond,
      ImageView ivGalleryThird, LinearLayout container, LinearLayout llFirstFolder,
      LinearLayout llSecondFolder, LinearLayout llThirdFolder, RelativeLayout relDocuments,
      TextView tvBadgeCountFirst, TextView tvBadgeCountSecond, TextView tvBadgeCountThird,
      TextView tvDescriptionHeader, TextView tvFirstFolder, TextView tvSecondFolder,
      TextView tvThirdFolder) {
    this.root = root;
    this.ivAddInFirst = ivAddInFirst;
    this.ivAddInSecond = ivAddInSecond;
    this.ivAddInThird = ivAddInThird;
    this.ivGalleryFirst = ivGalleryFirst;
    this.ivGallerySecond = ivGallerySecond;
    this.ivGalleryThird = ivGalleryThird;
    this.container = container;
    this.llFirstFolder = llFirstFolder;
    this.llSecondFolder = llSecondFolder;
    this.llThirdFolder = llThirdFolder;
    this.relDocuments = relDocuments;
    this.tvBadgeCountFirst = tvBadgeCountFirst;
    this.tvBadgeCountSecond = tvBadgeCountSecond;
    this.tvBadgeCountThird = tvBadgeCountThird;
    this.tvDescriptionHeader = tvDescriptionHeader;
    this.tvFirstFolder = tvFirstFolder;
    this.tvSecondFolder = tvSecondFolder;
    this.tvThirdFolder = tvThirdFolder;
  }

  /**
   * Typed accessor for the root, which avoids a cast at call sites.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  /**
   * Same root, returned as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * The parent supplies layout params during inflation, but attaching happens afterwards and only
   * when attachToParent is true. A null parent is acceptable only with attachToParent false.
   */
  @NonNull
  public static FragmentDocUploadBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind requires, rather
    // than the parent.
    View view = inflater.inflate(R.layout.fragment_doc_upload, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Resolves each required child in the order shown and stops at the first missing one. The id
   * held at that moment is reported in the thrown exception.
   */
  @NonNull
  public static FragmentDocUploadBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves the failing id for the error
      // message.
      id = R.id.iv_add_in_first;
      ImageView ivAddInFirst = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAddInFirst == null) {
        break missingId;
      }

      id = R.id.iv_add_in_second;
      ImageView ivAddInSecond = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAddInSecond == null) {
        break missingId;
      }

      id = R.id.iv_add_in_third;
      ImageView ivAddInThird = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAddInThird == null) {
        break missingId;
      }

      id = R.id.iv_gallery_first;
      ImageView ivGalleryFirst = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivGalleryFirst == null) {
        break missingId;
      }

      id = R.id.iv_gallery_second;
      ImageView ivGallerySecond = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivGallerySecond == null) {
        break missingId;
      }

      id = R.id.iv_gallery_third;
      ImageView ivGalleryThird = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivGalleryThird == null) {
        break missingId;
      }

      // Cast without a lookup or null check. If the root is not a LinearLayout, this throws a
      // ClassCastException after the six image lookups have already passed.
      LinearLayout container = (LinearLayout) view;

      id = R.id.ll_first_folder;
      LinearLayout llFirstFolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llFirstFolder == null) {
        break missingId;
      }

      id = R.id.ll_second_folder;
      LinearLayout llSecondFolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llSecondFolder == null) {
        break missingId;
      }

      id = R.id.ll_third_folder;
      LinearLayout llThirdFolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llThirdFolder == null) {
        break missingId;
      }

      id = R.id.rel_documents;
      RelativeLayout relDocuments = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (relDocuments == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_first;
      TextView tvBadgeCountFirst = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBadgeCountFirst == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_second;
      TextView tvBadgeCountSecond = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBadgeCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_third;
      TextView tvBadgeCountThird = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBadgeCountThird == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHeader;
      TextView tvDescriptionHeader = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.tv_first_folder;
      TextView tvFirstFolder = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvFirstFolder == null) {
        break missingId;
      }

      id = R.id.tv_second_folder;
      TextView tvSecondFolder = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvSecondFolder == null) {
        break missingId;
      }

      id = R.id.tv_third_folder;
      TextView tvThirdFolder = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvThirdFolder == null) {
        break missingId;
      }

      // Passes the same root twice, once as root and once as container, so both fields point to
      // one view.
      return new FragmentDocUploadBinding((LinearLayout) view, ivAddInFirst, ivAddInSecond,
          ivAddInThird, ivGalleryFirst, ivGallerySecond, ivGalleryThird, container, llFirstFolder,
          llSecondFolder, llThirdFolder, relDocuments, tvBadgeCountFirst, tvBadgeCountSecond,
          tvBadgeCountThird, tvDescriptionHeader, tvFirstFolder, tvSecondFolder, tvThirdFolder);
    }
    // Converts the failing id to its resource name for the message, then throws a
    // NullPointerException, which is the only error signal bind uses for a missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
