/*
 * Binds the views of the kyc_identity_proof_bk layout to typed final fields, so callers reach each
 * child without a lookup of their own. Both inflate methods inflate the layout, add it to a parent
 * only when asked, and pass the root to bind. bind can also be called on its own, on a view
 * inflated elsewhere. bind finds each required child by resource id in a fixed order. It either
 * builds the object from all of them or throws an exception that names the first id it could not
 * find. An instance holds nothing but these view references, and getRoot returns the
 * RelativeLayout at the top.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

/**
 * Every field is set once in the private constructor, so an instance can only come from inflate or
 * bind, and then every view is already present.
 */
public final class KycIdentityProofBkBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.aadhar_card. Each field below is bound from the id passed to findChildViewById
   * in bind, and the field names do not always match those ids.
   */
  @NonNull
  public final RadioButton aadharCardRadio;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final RadioButton drivingLicenseRadio;

  /**
   * Bound from R.id.driving_school and held as a LinearLayout, not as a radio button like
   * drivingLicenseRadio.
   */
  @NonNull
  public final LinearLayout drivingSchoolLayout;

  /**
   * Bound from R.id.et_dob and typed as the project's CustomEditText, so callers can use that
   * type's members without a cast.
   */
  @NonNull
  public final CustomEditText dobEditText;

  @NonNull
  public final CustomEditText proofNumberEditText;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final ImageView attachedImageTwo;

  @NonNull
  public final ImageView cloudOneImage;

  @NonNull
  public final ImageView cloudTwoImage;

  @NonNull
  public final ImageView phoneScanOneImage;

  @NonNull
  public final ImageView phoneScanTwoImage;

  @NonNull
  public final RelativeLayout uploadLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Bound from R.id.ll_form11 but typed as RelativeLayout. If that id is put on a LinearLayout in
   * the layout file, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout form11Layout;

  @NonNull
  public final LinearLayout form11ImageLayout;

  @NonNull
  public final LinearLayout identityImagesOneLayout;

  @NonNull
  public final LinearLayout identityImagesTwoLayout;

  @NonNull
  public final LinearLayout identityProofLayout;

  @NonNull
  public final LinearLayout identityProofPostedLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Bound from R.id.nsv_top.
   */
  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final RadioButton panRadio;

  @NonNull
  public final RadioButton passBookRadio;

  @NonNull
  public final Button previousButton;

  /**
   * Bound from R.id.proofType, the only camelCase id that bind looks up in this layout.
   */
  @NonNull
  public final TextView proofTypeText;

  @NonNull
  public final RadioButton rationCardRadio;

  /**
   * Bound from R.id.rb_passport, the only radio button id here with an rb_ prefix.
   */
  @NonNull
  public final RadioButton passportRadio;

  /**
   * Bound from R.id.rg_options, separately from the radio buttons. This class does not check which
   * buttons the group contains.
   */
  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final RecyclerView proofRecyclerView;

  /**
   * Typed as plain View, so only View members are reachable without a cast. The same holds for
   * bottomDividerView, clickAreaOneView and clickAreaTwoView.
   */
  @NonNull
  public final View topIdentitySeparator;

  @NonNull
  public final TextView deleteOneText;

  @NonNull
  public final TextView deleteTwoText;

  /**
   * Bound from R.id.tv_dob, which is a TextInputLayout despite its tv_ prefix. The edit text
   * inside it is held separately as dobEditText.
   */
  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextView editIdText;

  @NonNull
  public final TextView orOneText;

  @NonNull
  public final TextView orTwoText;

  /**
   * Bound from R.id.tv_proof_number, also a TextInputLayout. proofNumberEditText is the separate
   * field for the text itself.
   */
  @NonNull
  public final TextInputLayout proofNumberInputLayout;

  @NonNull
  public final TextView scanClickOneText;

  @NonNull
  public final TextView scanClickTwoText;

  @NonNull
  public final TextView scanDescriptionOneText;

  @NonNull
  public final TextView scanDescriptionTwoText;

  /**
   * Bound from R.id.tv_step_1. stepTwoText and stepThreeText come from tv_step_2 and tv_step_3.
   */
  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final TextView uploadAnyFollowingText;

  @NonNull
  public final TextView uploadFollowingText;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final View clickAreaOneView;

  @NonNull
  public final View clickAreaTwoView;

  /**
   * Bound from R.id.voter_id, the last id that bind looks up.
   */
  @NonNull
  public final RadioButton voterIdRadio;

  /**
   * Called only from bind, after every lookup has returned a non-null view. The argument order
   * must match that call exactly. Many parameters share a type, so swapping two of them would
   * still compile but would put views in the wrong fields.
   */
  private KycIdentityProofBkBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton aadharCardRadio, @NonNull Button makePaymentButton,
      @NonNull RadioButton drivingLicenseRadio, @NonNull LinearLayout drivingSchoolLayout,
      @NonNull CustomEditText dobEditText, @NonNull CustomEditText proofNumberEditText,
      @NonNull ImageView attachedImage, @NonNull ImageView attachedImageTwo,
      @NonNull ImageView cloudOneImage, @NonNull ImageView cloudTwoImage,
      @NonNull ImageView phoneScanOneImage, @NonNull ImageView phoneScanTwoImage,
      @NonNull RelativeLayout uploadLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout form11Layout, @NonNull LinearLayout form11ImageLayout,
      @NonNull LinearLayout identityImagesOneLayout,
      @NonNull LinearLayout identityImagesTwoLayout, @NonNull LinearLayout identityProofLayout,
      @NonNull LinearLayout identityProofPostedLayout, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout stepsLayout, @NonNull LinearLayout topLayout,
      @NonNull NestedScrollView topScrollView, @NonNull RadioButton panRadio,
      @NonNull RadioButton passBookRadio, @NonNull Button previousButton,
      @NonNull TextView proofTypeText, @NonNull RadioButton rationCardRadio,
      @NonNull RadioButton passportRadio, @NonNull RadioGroup optionsGroup,
      @NonNull RecyclerView proofRecyclerView, @NonNull View topIdentitySeparator,
      @NonNull TextView deleteOneText, @NonNull TextView deleteTwoText,
      @NonNull TextInputLayout dobInputLayout, @NonNull TextView editIdText,
      @NonNull TextView orOneText, @NonNull TextView orTwoText,
      @NonNull TextInputLayout proofNumberInputLayout, @NonNull TextView scanClickOneText,
      @NonNull TextView scanClickTwoText, @NonNull TextView scanDescriptionOneText,
      @NonNull TextView scanDescriptionTwoText, @NonNull TextView stepOneText,
      @NonNull TextView stepTwoText, @NonNull TextView stepThreeText,
      @NonNull TextView uploadAnyFollowingText, @NonNull TextView uploadFollowingText,
      @NonNull View bottomDividerView, @NonNull View clickAreaOneView,
      @NonNull View clickAreaTwoView, @NonNull RadioButton voterIdRadio) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.aadharCardRadio = aadharCardRadio;
    this.makePaymentButton = makePaymentButton;
    this.drivingLicenseRadio = drivingLicenseRadio;
    this.drivingSchoolLayout = drivingSchoolLayout;
    this.dobEditText = dobEditText;
    this.proofNumberEditText = proofNumberEditText;
    this.attachedImage = attachedImage;
    this.attachedImageTwo = attachedImageTwo;
    this.cloudOneImage = cloudOneImage;
    this.cloudTwoImage = cloudTwoImage;
    this.phoneScanOneImage = phoneScanOneImage;
    this.phoneScanTwoImage = phoneScanTwoImage;
    this.uploadLayout = uploadLayout;
    this.bottomLayout = bottomLayout;
    this.form11Layout = form11Layout;
    this.form11ImageLayout = form11ImageLayout;
    this.identityImagesOneLayout = identityImagesOneLayout;
    this.identityImagesTwoLayout = identityImagesTwoLayout;
    this.identityProofLayout = identityProofLayout;
    this.identityProofPostedLayout = identityProofPostedLayout;
    this.imageLayout = imageLayout;
    this.stepsLayout = stepsLayout;
    this.topLayout = topLayout;
    this.topScrollView = topScrollView;
    this.panRadio = panRadio;
    this.passBookRadio = passBookRadio;
    this.previousButton = previousButton;
    this.proofTypeText = proofTypeText;
    this.rationCardRadio = rationCardRadio;
    this.passportRadio = passportRadio;
    this.optionsGroup = optionsGroup;
    this.proofRecyclerView = proofRecyclerView;
    this.topIdentitySeparator = topIdentitySeparator;
    this.deleteOneText = deleteOneText;
    this.deleteTwoText = deleteTwoText;
    this.dobInputLayout = dobInputLayout;
    this.editIdText = editIdText;
    this.orOneText = orOneText;
    this.orTwoText = orTwoText;
    this.proofNumberInputLayout = proofNumberInputLayout;
    this.scanClickOneText = scanClickOneText;
    this.scanClickTwoText = scanClickTwoText;
    this.scanDescriptionOneText = scanDescriptionOneText;
    this.scanDescriptionTwoText = scanDescriptionTwoText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.uploadAnyFollowingText = uploadAnyFollowingText;
    this.uploadFollowingText = uploadFollowingText;
    this.bottomDividerView = bottomDividerView;
    this.clickAreaOneView = clickAreaOneView;
    this.clickAreaTwoView = clickAreaTwoView;
    this.voterIdRadio = voterIdRadio;
  }

  /**
   * Returns the view that bind was given. The return type is narrowed from ViewBinding's View to
   * RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot resolve the root's XML layout parameters against a
   * parent. The caller attaches the returned root itself.
   */
  @NonNull
  public static KycIdentityProofBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it. When attachToParent is false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static KycIdentityProofBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent. A
    // non-null parent still supplies the root's layout parameters. bind needs that root.
    View root = inflater.inflate(R.layout.kyc_identity_proof_bk, parent, false);
    // Adding the view here, rather than passing attachToParent to inflate, keeps root pointing at
    // the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above. If a child is missing and bind throws, the view stays
    // added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing; this works on any view whose children carry these ids. It throws
   * NullPointerException for a missing child. It throws ClassCastException when a found child or
   * rootView has a different type than its field.
   */
  @NonNull
  public static KycIdentityProofBkBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported below.
    int id;
    // id is written before each lookup, so when a break leaves the block it still holds the id
    // that failed. Example: if the layout had no et_dob, the first five lookups succeed, id
    // becomes R.id.et_dob, the sixth lookup returns null, and the message below names et_dob.
    missingId: {
      // Lookups run in the order of the constructor parameters. Only the first missing id is
      // reported, so a layout missing several of them fails once per missing id as each is
      // restored.
      id = R.id.aadhar_card;
      // findChildViewById returns null when no child of rootView has this id. A match of another
      // type shows up at this assignment as a ClassCastException, not as null.
      RadioButton aadharCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (aadharCardRadio == null) {
        break missingId;
      }

      id = R.id.btn_make_payment;
      Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.driving_license;
      RadioButton drivingLicenseRadio = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRadio == null) {
        break missingId;
      }

      id = R.id.driving_school;
      LinearLayout drivingSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingSchoolLayout == null) {
        break missingId;
      }

      id = R.id.et_dob;
      CustomEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.et_proof_number;
      CustomEditText proofNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (proofNumberEditText == null) {
        break missingId;
      }

      id = R.id.iv_attached_image;
      ImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.iv_attached_image_two;
      ImageView attachedImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageTwo == null) {
        break missingId;
      }

      id = R.id.iv_cloud_one;
      ImageView cloudOneImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudOneImage == null) {
        break missingId;
      }

      id = R.id.iv_cloud_two;
      ImageView cloudTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudTwoImage == null) {
        break missingId;
      }

      id = R.id.iv_phone_scan_one;
      ImageView phoneScanOneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneScanOneImage == null) {
        break missingId;
      }

      id = R.id.iv_phone_scan_two;
      ImageView phoneScanTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneScanTwoImage == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      RelativeLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_form11;
      RelativeLayout form11Layout = ViewBindings.findChildViewById(rootView, id);
      if (form11Layout == null) {
        break missingId;
      }

      id = R.id.ll_form11_image;
      LinearLayout form11ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (form11ImageLayout == null) {
        break missingId;
      }

      id = R.id.ll_identity_images_one;
      LinearLayout identityImagesOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityImagesOneLayout == null) {
        break missingId;
      }

      id = R.id.ll_identity_images_two;
      LinearLayout identityImagesTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityImagesTwoLayout == null) {
        break missingId;
      }

      id = R.id.ll_identity_proof;
      LinearLayout identityProofLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityProofLayout == null) {
        break missingId;
      }

      id = R.id.ll_identity_proof_posted;
      LinearLayout identityProofPostedLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityProofPostedLayout == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.nsv_top;
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      id = R.id.pan;
      RadioButton panRadio = ViewBindings.findChildViewById(rootView, id);
      if (panRadio == null) {
        break missingId;
      }

      id = R.id.pass_book;
      RadioButton passBookRadio = ViewBindings.findChildViewById(rootView, id);
      if (passBookRadio == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.proofType;
      TextView proofTypeText = ViewBindings.findChildViewById(rootView, id);
      if (proofTypeText == null) {
        break missingId;
      }

      id = R.id.ration_card;
      RadioButton rationCardRadio = ViewBindings.findChildViewById(rootView, id);
      if (rationCardRadio == null) {
        break missingId;
      }

      id = R.id.rb_passport;
      RadioButton passportRadio = ViewBindings.findChildViewById(rootView, id);
      if (passportRadio == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound. Nothing here sets its adapter or layout manager.
      id = R.id.rv_proof;
      RecyclerView proofRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proofRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_identity_separator;
      View topIdentitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (topIdentitySeparator == null) {
        break missingId;
      }

      id = R.id.tv_delete_one;
      TextView deleteOneText = ViewBindings.findChildViewById(rootView, id);
      if (deleteOneText == null) {
        break missingId;
      }

      id = R.id.tv_delete_two;
      TextView deleteTwoText = ViewBindings.findChildViewById(rootView, id);
      if (deleteTwoText == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextInputLayout dobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_id;
      TextView editIdText = ViewBindings.findChildViewById(rootView, id);
      if (editIdText == null) {
        break missingId;
      }

      id = R.id.tv_or_one;
      TextView orOneText = ViewBindings.findChildViewById(rootView, id);
      if (orOneText == null) {
        break missingId;
      }

      id = R.id.tv_or_two;
      TextView orTwoText = ViewBindings.findChildViewById(rootView, id);
      if (orTwoText == null) {
        break missingId;
      }

      id = R.id.tv_proof_number;
      TextInputLayout proofNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (proofNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_scan_click_one;
      TextView scanClickOneText = ViewBindings.findChildViewById(rootView, id);
      if (scanClickOneText == null) {
        break missingId;
      }

      id = R.id.tv_scan_click_two;
      TextView scanClickTwoText = ViewBindings.findChildViewById(rootView, id);
      if (scanClickTwoText == null) {
        break missingId;
      }

      id = R.id.tv_scan_description_one;
      TextView scanDescriptionOneText = ViewBindings.findChildViewById(rootView, id);
      if (scanDescriptionOneText == null) {
        break missingId;
      }

      id = R.id.tv_scan_description_two;
      TextView scanDescriptionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (scanDescriptionTwoText == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView stepThreeText = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeText == null) {
        break missingId;
      }

      id = R.id.tv_upload_any_following;
      TextView uploadAnyFollowingText = ViewBindings.findChildViewById(rootView, id);
      if (uploadAnyFollowingText == null) {
        break missingId;
      }

      id = R.id.tv_upload_following;
      TextView uploadFollowingText = ViewBindings.findChildViewById(rootView, id);
      if (uploadFollowingText == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.view_click_area_one;
      View clickAreaOneView = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaOneView == null) {
        break missingId;
      }

      id = R.id.view_click_area_two;
      View clickAreaTwoView = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaTwoView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view.
      id = R.id.voter_id;
      RadioButton voterIdRadio = ViewBindings.findChildViewById(rootView, id);
      if (voterIdRadio == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A wrong root type therefore surfaces
      // as a ClassCastException only in a layout that is otherwise complete.
      return new KycIdentityProofBkBinding((RelativeLayout) rootView, aadharCardRadio,
          makePaymentButton, drivingLicenseRadio, drivingSchoolLayout, dobEditText,
          proofNumberEditText, attachedImage, attachedImageTwo, cloudOneImage, cloudTwoImage,
          phoneScanOneImage, phoneScanTwoImage, uploadLayout, bottomLayout, form11Layout,
          form11ImageLayout, identityImagesOneLayout, identityImagesTwoLayout, identityProofLayout,
          identityProofPostedLayout, imageLayout, stepsLayout, topLayout, topScrollView, panRadio,
          passBookRadio, previousButton, proofTypeText, rationCardRadio, passportRadio,
          optionsGroup, proofRecyclerView, topIdentitySeparator, deleteOneText, deleteTwoText,
          dobInputLayout, editIdText, orOneText, orTwoText, proofNumberInputLayout, scanClickOneText,
          scanClickTwoText, scanDescriptionOneText, scanDescriptionTwoText, stepOneText, stepTwoText,
          stepThreeText, uploadAnyFollowingText, uploadFollowingText, bottomDividerView,
          clickAreaOneView, clickAreaTwoView, voterIdRadio);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to recover from a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
