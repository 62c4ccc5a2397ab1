/*
 * Binds the video layout, rooted in a LinearLayout, to typed references for three parallel folder
 * entries. Each entry has an add image, a gallery image, a folder row, a badge-count text and a
 * folder text, and there is one description header. inflate delegates to inflateAndAttach, which
 * inflates the layout, optionally attaches the root to a parent, and passes the root to bind. bind
 * finds the views in a fixed order and either calls the private constructor or throws with the
 * resource name of the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views found at bind
 * time; a new layout needs a new binding.
 */
public final class FragmentVideoBinding implements ViewBinding {

  /**
   * Unlike the payment, logo and upload bindings, the root here is a LinearLayout, and bind casts
   * it to that type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView addInFirstImage;

  @NonNull
  public final ImageView addInSecondImage;

  @NonNull
  public final ImageView addInThirdImage;

  @NonNull
  public final ImageView galleryFirstImage;

  @NonNull
  public final ImageView gallerySecondImage;

  @NonNull
  public final ImageView galleryThirdImage;

  @NonNull
  public final LinearLayout firstFolderLayout;

  @NonNull
  public final LinearLayout secondFolderLayout;

  @NonNull
  public final LinearLayout thirdFolderLayout;

  /**
   * The three badge-count texts are looked up under separate ids (tv_badge_count_first, _second,
   * _third), so each folder entry reads and writes its own view.
   */
  @NonNull
  public final TextView firstBadgeCountText;

  @NonNull
  public final TextView secondBadgeCountText;

  @NonNull
  public final TextView thirdBadgeCountText;

  @NonNull
  public final TextView descriptionHeaderText;

  @NonNull
  public final TextView firstFolderText;

  @NonNull
  public final TextView secondFolderText;

  @NonNull
  public final TextView thirdFolderText;

  /**
   * Private, so bind is the only path here. It passes the views in the same order they are looked
   * up, and the parameter order has to match the field list because several share a type.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView addInFirstImage,
      @NonNull ImageView addInSecondImage, @NonNull ImageView addInThirdImage,
      @NonNull ImageView galleryFirstImage, @NonNull ImageView gallerySecondImage,
      @NonNull ImageView galleryThirdImage, @NonNull LinearLayout firstFolderLayout,
      @NonNull LinearLayout secondFolderLayout, @NonNull LinearLayout thirdFolderLayout,
      @NonNull TextView firstBadgeCountText, @NonNull TextView secondBadgeCountText,
      @NonNull TextView thirdBadgeCountText, @NonNull TextView descriptionHeaderText,
      @NonNull TextView firstFolderText, @NonNull TextView secondFolderText,
      @NonNull TextView thirdFolderText) {
    // The root parameter is stored as rootLayout; the other sixteen arguments go into the fields
    // of the same name.
    this.rootLayout = rootView;
    this.addInFirstImage = addInFirstImage;
    this.addInSecondImage = addInSecondImage;
    this.addInThirdImage = addInThirdImage;
    this.galleryFirstImage = galleryFirstImage;
    this.gallerySecondImage = gallerySecondImage;
    this.galleryThirdImage = galleryThirdImage;
    this.firstFolderLayout = firstFolderLayout;
    this.secondFolderLayout = secondFolderLayout;
    this.thirdFolderLayout = thirdFolderLayout;
    this.firstBadgeCountText = firstBadgeCountText;
    this.secondBadgeCountText = secondBadgeCountText;
    this.thirdBadgeCountText = thirdBadgeCountText;
    this.descriptionHeaderText = descriptionHeaderText;
    this.firstFolderText = firstFolderText;
    this.secondFolderText = secondFolderText;
    this.thirdFolderText = thirdFolderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root typed as View, as the ViewBinding interface requires.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent from which to build layout parameters
    // and is not attached anywhere.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than parent. A
    // non-null parent still lets layout parameters be built from the root's XML attributes.
    final View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null. Since this runs
      // before bind, a later missing-id exception leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from anywhere inside this block skips the constructor call and falls through to the
    // throw, with id left at the last value assigned.
    missingId: {
      // Each lookup is preceded by its own id assignment, which is how the throw below names the
      // exact view that failed; adding a lookup without one would report the wrong id.
      id = R.id.iv_add_in_first;
      // findChildViewById searches rootView's descendants and casts its result to the declared
      // type, so a view of the wrong class here throws ClassCastException rather than breaking
      // out.
      ImageView addInFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (addInFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_add_in_second;
      ImageView addInSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (addInSecondImage == null) {
        break missingId;
      }

      id = R.id.iv_add_in_third;
      ImageView addInThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (addInThirdImage == null) {
        break missingId;
      }

      id = R.id.iv_gallery_first;
      ImageView galleryFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_gallery_second;
      ImageView gallerySecondImage = ViewBindings.findChildViewById(rootView, id);
      if (gallerySecondImage == null) {
        break missingId;
      }

      id = R.id.iv_gallery_third;
      ImageView galleryThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryThirdImage == null) {
        break missingId;
      }

      id = R.id.ll_first_folder;
      LinearLayout firstFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFolderLayout == null) {
        break missingId;
      }

      id = R.id.ll_second_folder;
      LinearLayout secondFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFolderLayout == null) {
        break missingId;
      }

      id = R.id.ll_third_folder;
      LinearLayout thirdFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFolderLayout == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_first;
      TextView firstBadgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (firstBadgeCountText == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_second;
      TextView secondBadgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (secondBadgeCountText == null) {
        break missingId;
      }

      id = R.id.tv_badge_count_third;
      TextView thirdBadgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBadgeCountText == null) {
        break missingId;
      }

      // tvDescriptionHeader is written in camel case, unlike the snake-case ids around it, and
      // must match the layout's id exactly as spelled here.
      id = R.id.tvDescriptionHeader;
      TextView descriptionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_first_folder;
      TextView firstFolderText = ViewBindings.findChildViewById(rootView, id);
      if (firstFolderText == null) {
        break missingId;
      }

      id = R.id.tv_second_folder;
      TextView secondFolderText = ViewBindings.findChildViewById(rootView, id);
      if (secondFolderText == null) {
        break missingId;
      }

      id = R.id.tv_third_folder;
      TextView thirdFolderText = ViewBindings.findChildViewById(rootView, id);
      if (thirdFolderText == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed. The root is cast to LinearLayout
      // only now, so a missing child is reported before a root of the wrong type.
      return new FragmentVideoBinding((LinearLayout) rootView, addInFirstImage, addInSecondImage,
          addInThirdImage, galleryFirstImage, gallerySecondImage, galleryThirdImage,
          firstFolderLayout, secondFolderLayout, thirdFolderLayout, firstBadgeCountText,
          secondBadgeCountText, thirdBadgeCountText, descriptionHeaderText, firstFolderText,
          secondFolderText, thirdFolderText);
    }
    // For example, if iv_gallery_second is absent, the first four lookups succeed, the fifth
    // breaks with id equal to R.id.iv_gallery_second, and the message ends with a name of the form
    // package:id/iv_gallery_second.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported, the first in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
