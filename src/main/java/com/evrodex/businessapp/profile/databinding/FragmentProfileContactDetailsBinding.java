/*
 * Binds the views of the fragment_profile_contact_details layout to typed final fields, so callers
 * can reach each child without looking up its ID themselves. A caller can inflate the layout
 * through inflate or inflateAndAttach, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by resource ID in a fixed order. It stops at
 * the first child it cannot find and throws a NullPointerException that names that ID. When every
 * lookup succeeds, it hands all the views to the private constructor, which stores them unchanged.
 * The root must be a ScrollView, and the child under llSocialInfo is wrapped in its own
 * LayoutSocialLinksBinding instead of being exposed as a bare view.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.base.feature.common.util.extension.NumberEditText;

/**
 * View binding for the fragment_profile_contact_details layout.
 */
public final class FragmentProfileContactDetailsBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. It is the same object as the public
   * scrollView field, because bind fills both from a cast of the same argument.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four Barrier fields are ConstraintLayout helpers whose position follows the views they
   * reference. bind fails if any of barrier_custom_url, barrier_email, barrier_social or
   * barrier_website is absent.
   */
  @NonNull
  public final Barrier barrierCustomUrl;

  @NonNull
  public final Barrier barrierEmail;

  @NonNull
  public final Barrier barrierSocial;

  @NonNull
  public final Barrier barrierWebsite;

  /**
   * Declared as a TextView and found under R.id.btnShareProfileUrl. A TextView or any subclass
   * under that ID satisfies the lookup, but a view of an unrelated class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnShareProfileUrl;

  /**
   * Found under the camelCase ID edtUrl, unlike most fields here, whose IDs are snake_case forms
   * of the field name. The R.id constant used in bind must match whatever ID the layout declares.
   */
  @NonNull
  public final CustomEditText edtUrl;

  /**
   * etCustomUrlDesc, etEmailDesc, etSocialDesc and etWebsiteDesc are CustomEditText, while the
   * landline, mobile and toll-free entry fields are NumberEditText. bind casts each lookup to the
   * declared class, so changing a view's class in the layout also requires changing its field type
   * here.
   */
  @NonNull
  public final CustomEditText etCustomUrlDesc;

  @NonNull
  public final CustomEditText etEmailDesc;

  /**
   * Each landline and mobile row has a value field and a separate Code field, bound to IDs of the
   * form et_landline_desc and et_landline_desc_code. The second row inserts two, as in
   * et_landline_two_desc_code.
   */
  @NonNull
  public final NumberEditText etLandlineDesc;

  @NonNull
  public final NumberEditText etLandlineDescCode;

  @NonNull
  public final NumberEditText etLandlineTwoDesc;

  @NonNull
  public final NumberEditText etLandlineTwoDescCode;

  @NonNull
  public final NumberEditText etMobileDesc;

  @NonNull
  public final NumberEditText etMobileDescCode;

  @NonNull
  public final NumberEditText etMobileTwoDesc;

  @NonNull
  public final NumberEditText etMobileTwoDescCode;

  @NonNull
  public final CustomEditText etSocialDesc;

  @NonNull
  public final NumberEditText etTollFreeDesc;

  @NonNull
  public final CustomEditText etWebsiteDesc;

  /**
   * Group fields are ConstraintLayout Group helpers, so changing a Group's visibility applies it
   * to every view that Group references.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupLandlineNumber;

  @NonNull
  public final Group groupMobileNumber;

  @NonNull
  public final Group groupSocialLinks;

  /**
   * ImageView fields map to IDs beginning with iv_. ivEmailEdit maps to iv_email_edit, whose word
   * order differs from the iv_edit_ pattern used by the other six.
   */
  @NonNull
  public final ImageView ivEditCustomUrl;

  @NonNull
  public final ImageView ivEditLandline;

  @NonNull
  public final ImageView ivEditMobile;

  @NonNull
  public final ImageView ivEditSocial;

  @NonNull
  public final ImageView ivEditTollFree;

  @NonNull
  public final ImageView ivEditWebsite;

  @NonNull
  public final ImageView ivEmailEdit;

  /**
   * Holds the same ScrollView instance as rootView, so calls on scrollView act on the binding's
   * root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout llLandlineOne;

  @NonNull
  public final LinearLayout llLandlineTwo;

  @NonNull
  public final LinearLayout llMobileOne;

  @NonNull
  public final LinearLayout llMobileTwo;

  /**
   * Unlike the other fields, this is a nested binding. It is built by
   * LayoutSocialLinksBinding.bind on the view found under R.id.llSocialInfo, and the views inside
   * it are reached through it.
   */
  @NonNull
  public final LayoutSocialLinksBinding llSocialInfo;

  /**
   * Found under the camelCase ID llSocialUrlBlock, as are llUrlBlock, txtHttps and txtUrlStatus,
   * so for these the R.id name and the field name are identical.
   */
  @NonNull
  public final LinearLayout llSocialUrlBlock;

  @NonNull
  public final LinearLayout llTollFree;

  @NonNull
  public final LinearLayout llUrlBlock;

  /**
   * TextView fields named tv map to snake_case IDs built from the same words; for example,
   * tvCustomUrlError is bound from tv_custom_url_error.
   */
  @NonNull
  public final TextView tvCustomUrl;

  @NonNull
  public final TextView tvCustomUrlCancel;

  @NonNull
  public final TextView tvCustomUrlDesc;

  @NonNull
  public final TextView tvCustomUrlError;

  @NonNull
  public final TextView tvCustomUrlSave;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailCancel;

  @NonNull
  public final TextView tvEmailDesc;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEmailSave;

  @NonNull
  public final TextView tvLandline;

  @NonNull
  public final TextView tvLandlineCancel;

  @NonNull
  public final TextView tvLandlineDesc;

  @NonNull
  public final TextView tvLandlineDescTwo;

  @NonNull
  public final TextView tvLandlineNoContent;

  @NonNull
  public final TextView tvLandlineSave;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileCancel;

  @NonNull
  public final TextView tvMobileDesc;

  @NonNull
  public final TextView tvMobileDescTwo;

  @NonNull
  public final TextView tvMobileSave;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvSocialCancel;

  @NonNull
  public final TextView tvSocialError;

  @NonNull
  public final TextView tvSocialSave;

  @NonNull
  public final TextView tvTollFree;

  @NonNull
  public final TextView tvTollFreeCancel;

  @NonNull
  public final TextView tvTollFreeDesc;

  @NonNull
  public final TextView tvTollFreeSave;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteCancel;

  @NonNull
  public final TextView tvWebsiteDesc;

  @NonNull
  public final TextView tvWebsiteError;

  @NonNull
  public final TextView tvWebsiteSave;

  @NonNull
  public final TextView txtHttps;

  @NonNull
  public final TextView txtEvrodex;

  @NonNull
  public final TextView txtUrlStatus;

  /**
   * The divider fields are typed only as View, so bind accepts a view of any class under their
   * IDs.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerFour;

  @NonNull
  public final View viewDividerLandline;

  @NonNull
  public final View viewDividerMobile;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final View viewDividerTollFree;

  @NonNull
  public final View viewDividerTwo;

  /**
   * Takes every bound view positionally and stores it without checks. Because it is private,
   * instances come only from bind, which has already confirmed that each argument is non-null.
   */
  private FragmentProfileContactDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierCustomUrl, @NonNull Barrier barrierEmail,
      @NonNull Barrier barrierSocial, @NonNull Barrier barrierWebsite,
      @NonNull TextView btnShareProfileUrl, @NonNull CustomEditText edtUrl,
      @NonNull CustomEditText etCustomUrlDesc, @NonNull CustomEditText etEmailDesc,
      @NonNull NumberEditText etLandlineDesc, @NonNull NumberEditText etLandlineDescCode,
      @NonNull NumberEditText etLandlineTwoDesc, @NonNull NumberEditText etLandlineTwoDescCode,
      @NonNull NumberEditText etMobileDesc, @NonNull NumberEditText etMobileDescCode,
      @NonNull NumberEditText etMobileTwoDesc, @NonNull NumberEditText etMobileTwoDescCode,
      @NonNull CustomEditText etSocialDesc, @NonNull NumberEditText etTollFreeDesc,
      @NonNull CustomEditText etWebsiteDesc, @NonNull Group groupEmail,
      @NonNull Group groupLandlineNumber, @NonNull Group groupMobileNumber,
      @NonNull Group groupSocialLinks, @NonNull ImageView ivEditCustomUrl,
      @NonNull ImageView ivEditLandline, @NonNull ImageView ivEditMobile,
      @NonNull ImageView ivEditSocial, @NonNull ImageView ivEditTollFree,
      @NonNull ImageView ivEditWebsite, @NonNull ImageView ivEmailEdit,
      @NonNull ScrollView scrollView, @NonNull LinearLayout llLandlineOne,
      @NonNull LinearLayout llLandlineTwo, @NonNull LinearLayout llMobileOne,
      @NonNull LinearLayout llMobileTwo, @NonNull LayoutSocialLinksBinding llSocialInfo,
      @NonNull LinearLayout llSocialUrlBlock, @NonNull LinearLayout llTollFree,
      @NonNull LinearLayout llUrlBlock, @NonNull TextView tvCustomUrl,
      @NonNull TextView tvCustomUrlCancel, @NonNull TextView tvCustomUrlDesc,
      @NonNull TextView tvCustomUrlError, @NonNull TextView tvCustomUrlSave,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailCancel, @NonNull TextView tvEmailDesc,
      @NonNull TextView tvEmailError, @NonNull TextView tvEmailSave, @NonNull TextView tvLandline,
      @NonNull TextView tvLandlineCancel, @NonNull TextView tvLandlineDesc,
      @NonNull TextView tvLandlineDescTwo, @NonNull TextView tvLandlineNoContent,
      @NonNull TextView tvLandlineSave, @NonNull TextView tvMobile, @NonNull TextView tvMobileCancel,
      @NonNull TextView tvMobileDesc, @NonNull TextView tvMobileDescTwo,
      @NonNull TextView tvMobileSave, @NonNull TextView tvSocial, @NonNull TextView tvSocialCancel,
      @NonNull TextView tvSocialError, @NonNull TextView tvSocialSave,
      @NonNull TextView tvTollFree, @NonNull TextView tvTollFreeCancel,
      @NonNull TextView tvTollFreeDesc, @NonNull TextView tvTollFreeSave,
      @NonNull TextView tvWebsite, @NonNull TextView tvWebsiteCancel,
      @NonNull TextView tvWebsiteDesc, @NonNull TextView tvWebsiteError,
      @NonNull TextView tvWebsiteSave, @NonNull TextView txtHttps, @NonNull TextView txtEvrodex,
      @NonNull TextView txtUrlStatus, @NonNull View viewDivider, @NonNull View viewDividerFour,
      @NonNull View viewDividerLandline, @NonNull View viewDividerMobile,
      @NonNull View viewDividerThree, @NonNull View viewDividerTollFree,
      @NonNull View viewDividerTwo) {
    // Assignments go by name, so their order here has no effect. What must line up is the
    // positional argument list in bind against the parameter list above. Many neighbouring
    // parameters share the TextView or NumberEditText type, so a swap there would still compile.
    this.rootView = rootView;
    this.barrierCustomUrl = barrierCustomUrl;
    this.barrierEmail = barrierEmail;
    this.barrierSocial = barrierSocial;
    this.barrierWebsite = barrierWebsite;
    this.btnShareProfileUrl = btnShareProfileUrl;
    this.edtUrl = edtUrl;
    this.etCustomUrlDesc = etCustomUrlDesc;
    this.etEmailDesc = etEmailDesc;
    this.etLandlineDesc = etLandlineDesc;
    this.etLandlineDescCode = etLandlineDescCode;
    this.etLandlineTwoDesc = etLandlineTwoDesc;
    this.etLandlineTwoDescCode = etLandlineTwoDescCode;
    this.etMobileDesc = etMobileDesc;
    this.etMobileDescCode = etMobileDescCode;
    this.etMobileTwoDesc = etMobileTwoDesc;
    this.etMobileTwoDescCode = etMobileTwoDescCode;
    this.etSocialDesc = etSocialDesc;
    this.etTollFreeDesc = etTollFreeDesc;
    this.etWebsiteDesc = etWebsiteDesc;
    this.groupEmail = groupEmail;
    this.groupLandlineNumber = groupLandlineNumber;
    this.groupMobileNumber = groupMobileNumber;
    this.groupSocialLinks = groupSocialLinks;
    this.ivEditCustomUrl = ivEditCustomUrl;
    this.ivEditLandline = ivEditLandline;
    this.ivEditMobile = ivEditMobile;
    this.ivEditSocial = ivEditSocial;
    this.ivEditTollFree = ivEditTollFree;
    this.ivEditWebsite = ivEditWebsite;
    this.ivEmailEdit = ivEmailEdit;
    // Receives the same object as rootView, because bind passes its cast root for both parameters.
    this.scrollView = scrollView;
    this.llLandlineOne = llLandlineOne;
    this.llLandlineTwo = llLandlineTwo;
    this.llMobileOne = llMobileOne;
    this.llMobileTwo = llMobileTwo;
    // Stores the nested LayoutSocialLinksBinding, not the View found under llSocialInfo.
    this.llSocialInfo = llSocialInfo;
    this.llSocialUrlBlock = llSocialUrlBlock;
    this.llTollFree = llTollFree;
    this.llUrlBlock = llUrlBlock;
    this.tvCustomUrl = tvCustomUrl;
    this.tvCustomUrlCancel = tvCustomUrlCancel;
    this.tvCustomUrlDesc = tvCustomUrlDesc;
    this.tvCustomUrlError = tvCustomUrlError;
    this.tvCustomUrlSave = tvCustomUrlSave;
    this.tvEmail = tvEmail;
    this.tvEmailCancel = tvEmailCancel;
    this.tvEmailDesc = tvEmailDesc;
    this.tvEmailError = tvEmailError;
    this.tvEmailSave = tvEmailSave;
    this.tvLandline = tvLandline;
    this.tvLandlineCancel = tvLandlineCancel;
    this.tvLandlineDesc = tvLandlineDesc;
    this.tvLandlineDescTwo = tvLandlineDescTwo;
    this.tvLandlineNoContent = tvLandlineNoContent;
    this.tvLandlineSave = tvLandlineSave;
    this.tvMobile = tvMobile;
    this.tvMobileCancel = tvMobileCancel;
    this.tvMobileDesc = tvMobileDesc;
    this.tvMobileDescTwo = tvMobileDescTwo;
    this.tvMobileSave = tvMobileSave;
    this.tvSocial = tvSocial;
    this.tvSocialCancel = tvSocialCancel;
    this.tvSocialError = tvSocialError;
    this.tvSocialSave = tvSocialSave;
    this.tvTollFree = tvTollFree;
    this.tvTollFreeCancel = tvTollFreeCancel;
    this.tvTollFreeDesc = tvTollFreeDesc;
    this.tvTollFreeSave = tvTollFreeSave;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteCancel = tvWebsiteCancel;
    this.tvWebsiteDesc = tvWebsiteDesc;
    this.tvWebsiteError = tvWebsiteError;
    this.tvWebsiteSave = tvWebsiteSave;
    this.txtHttps = txtHttps;
    this.txtEvrodex = txtEvrodex;
    this.txtUrlStatus = txtUrlStatus;
    this.viewDivider = viewDivider;
    this.viewDividerFour = viewDividerFour;
    this.viewDividerLandline = viewDividerLandline;
    this.viewDividerMobile = viewDividerMobile;
    this.viewDividerThree = viewDividerThree;
    this.viewDividerTollFree = viewDividerTollFree;
    this.viewDividerTwo = viewDividerTwo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same stored instance on every call; no view is created or looked up here.
    return rootView;
  }

  /**
   * Inflates a detached copy of the layout. With no parent, the root gets no layout parameters
   * from a parent, and the caller must attach it before it is shown.
   */
  @NonNull
  public static FragmentProfileContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false for attaching, so the null parent is never
    // dereferenced in inflateAndAttach.
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. If attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentProfileContactDetailsBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters of the
    // parent's type from the root's XML attributes without adding the view yet. With a null
    // parent, those attributes are not applied.
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.fragment_profile_contact_details, parent, false);
    // The view is attached here instead of by the inflater. With attachToRoot true, inflate would
    // return parent instead of the inflated root, and bind would then receive the wrong view and
    // its ScrollView cast would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws, the inflated view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must be a ScrollView and must contain
   * every required ID beneath it; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentProfileContactDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup the same exit. A break jumps past the return to
    // the throw at the end, so the return is reached only by falling through every check.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found. Assigning it after the lookup would make the error name the
      // previously found view.
      id = com.evrodex.businessapp.profile.R.id.barrier_custom_url;
      // findChildViewById is generic, so the result is cast to the variable's declared type at
      // this assignment. A missing view gives null and a break, while a view of another class
      // under this ID throws ClassCastException instead.
      Barrier barrierCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (barrierCustomUrl == null) {
        // Stops at the first absent view, so later IDs are not checked and only one missing ID is
        // reported per failure, even when several are absent.
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.barrier_email;
      Barrier barrierEmail = ViewBindings.findChildViewById(rootView, id);
      if (barrierEmail == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.barrier_social;
      Barrier barrierSocial = ViewBindings.findChildViewById(rootView, id);
      if (barrierSocial == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.barrier_website;
      Barrier barrierWebsite = ViewBindings.findChildViewById(rootView, id);
      if (barrierWebsite == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.btnShareProfileUrl;
      TextView btnShareProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnShareProfileUrl == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.edtUrl;
      CustomEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_custom_url_desc;
      CustomEditText etCustomUrlDesc = ViewBindings.findChildViewById(rootView, id);
      if (etCustomUrlDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_email_desc;
      CustomEditText etEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (etEmailDesc == null) {
        break missingId;
      }

      // Each value-and-code pair is checked value first, then code. If either half is missing from
      // the layout, the whole bind fails.
      id = com.evrodex.businessapp.profile.R.id.et_landline_desc;
      NumberEditText etLandlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (etLandlineDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_landline_desc_code;
      NumberEditText etLandlineDescCode = ViewBindings.findChildViewById(rootView, id);
      if (etLandlineDescCode == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_landline_two_desc;
      NumberEditText etLandlineTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (etLandlineTwoDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_landline_two_desc_code;
      NumberEditText etLandlineTwoDescCode = ViewBindings.findChildViewById(rootView, id);
      if (etLandlineTwoDescCode == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_mobile_desc;
      NumberEditText etMobileDesc = ViewBindings.findChildViewById(rootView, id);
      if (etMobileDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_mobile_desc_code;
      NumberEditText etMobileDescCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileDescCode == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_mobile_two_desc;
      NumberEditText etMobileTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (etMobileTwoDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_mobile_two_desc_code;
      NumberEditText etMobileTwoDescCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileTwoDescCode == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_social_desc;
      CustomEditText etSocialDesc = ViewBindings.findChildViewById(rootView, id);
      if (etSocialDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_toll_free_desc;
      NumberEditText etTollFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTollFreeDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.et_website_desc;
      CustomEditText etWebsiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteDesc == null) {
        break missingId;
      }

      // The Group lookups only confirm that the helpers exist. The views a Group references are
      // bound separately, each by its own ID.
      id = com.evrodex.businessapp.profile.R.id.group_email;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.group_landline_number;
      Group groupLandlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupLandlineNumber == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.group_mobile_number;
      Group groupMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupMobileNumber == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.group_social_links;
      Group groupSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (groupSocialLinks == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_edit_custom_url;
      ImageView ivEditCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCustomUrl == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_edit_landline;
      ImageView ivEditLandline = ViewBindings.findChildViewById(rootView, id);
      if (ivEditLandline == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_edit_mobile;
      ImageView ivEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobile == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_edit_social;
      ImageView ivEditSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSocial == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_edit_toll_free;
      ImageView ivEditTollFree = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTollFree == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_edit_website;
      ImageView ivEditWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWebsite == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.iv_email_edit;
      ImageView ivEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailEdit == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast here. A root of another class fails with
      // ClassCastException instead of the missing-view message, and only after all the lookups
      // above have passed.
      ScrollView scrollView = (ScrollView) rootView;

      // The row containers use snake_case IDs such as ll_landline_one, while the two block
      // containers further down use the camelCase IDs llSocialUrlBlock and llUrlBlock.
      id = com.evrodex.businessapp.profile.R.id.ll_landline_one;
      LinearLayout llLandlineOne = ViewBindings.findChildViewById(rootView, id);
      if (llLandlineOne == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.ll_landline_two;
      LinearLayout llLandlineTwo = ViewBindings.findChildViewById(rootView, id);
      if (llLandlineTwo == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.ll_mobile_one;
      LinearLayout llMobileOne = ViewBindings.findChildViewById(rootView, id);
      if (llMobileOne == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.ll_mobile_two;
      LinearLayout llMobileTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMobileTwo == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.llSocialInfo;
      // Fetched as a plain View, because the field exposes a nested binding instead of this view;
      // only its presence is checked here.
      View llSocialInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSocialInfo == null) {
        break missingId;
      }
      // Binds the views inside llSocialInfo through LayoutSocialLinksBinding.bind. Any exception
      // that call raises propagates from here unchanged and skips this method's missingId exit, so
      // its message comes from that binding rather than from the throw below.
      LayoutSocialLinksBinding binding_llSocialInfo = LayoutSocialLinksBinding.bind(llSocialInfo);

      id = com.evrodex.businessapp.profile.R.id.llSocialUrlBlock;
      LinearLayout llSocialUrlBlock = ViewBindings.findChildViewById(rootView, id);
      if (llSocialUrlBlock == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.ll_toll_free;
      LinearLayout llTollFree = ViewBindings.findChildViewById(rootView, id);
      if (llTollFree == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.llUrlBlock;
      LinearLayout llUrlBlock = ViewBindings.findChildViewById(rootView, id);
      if (llUrlBlock == null) {
        break missingId;
      }

      // The TextView lookups follow the same find, check and break pattern, ordered by ID prefix:
      // custom URL, email, landline, mobile, social, toll-free and then website.
      id = com.evrodex.businessapp.profile.R.id.tv_custom_url;
      TextView tvCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomUrl == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_custom_url_cancel;
      TextView tvCustomUrlCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomUrlCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_custom_url_desc;
      TextView tvCustomUrlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomUrlDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_custom_url_error;
      TextView tvCustomUrlError = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomUrlError == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_custom_url_save;
      TextView tvCustomUrlSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomUrlSave == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_email_cancel;
      TextView tvEmailCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_email_desc;
      TextView tvEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_email_error;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_email_save;
      TextView tvEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSave == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_landline;
      TextView tvLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvLandline == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_landline_cancel;
      TextView tvLandlineCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_landline_desc;
      TextView tvLandlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_landline_desc_two;
      TextView tvLandlineDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineDescTwo == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_landline_no_content;
      TextView tvLandlineNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineNoContent == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_landline_save;
      TextView tvLandlineSave = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineSave == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_mobile_cancel;
      TextView tvMobileCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_mobile_desc;
      TextView tvMobileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_mobile_desc_two;
      TextView tvMobileDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDescTwo == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_mobile_save;
      TextView tvMobileSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSave == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_social_cancel;
      TextView tvSocialCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_social_error;
      TextView tvSocialError = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialError == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_social_save;
      TextView tvSocialSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSave == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_toll_free;
      TextView tvTollFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTollFree == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_toll_free_cancel;
      TextView tvTollFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTollFreeCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_toll_free_desc;
      TextView tvTollFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTollFreeDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_toll_free_save;
      TextView tvTollFreeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTollFreeSave == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_website_cancel;
      TextView tvWebsiteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteCancel == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_website_desc;
      TextView tvWebsiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteDesc == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_website_error;
      TextView tvWebsiteError = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteError == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.tv_website_save;
      TextView tvWebsiteSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteSave == null) {
        break missingId;
      }

      // These IDs are camelCase in the layout, unlike the snake_case IDs around them, so here the
      // R.id names match the field names exactly.
      id = com.evrodex.businessapp.profile.R.id.txtHttps;
      TextView txtHttps = ViewBindings.findChildViewById(rootView, id);
      if (txtHttps == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.txtEvrodex;
      TextView txtEvrodex = ViewBindings.findChildViewById(rootView, id);
      if (txtEvrodex == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.txtUrlStatus;
      TextView txtUrlStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlStatus == null) {
        break missingId;
      }

      // Dividers are looked up as plain View, so any view class satisfies them. They are still
      // required, and a missing one fails the bind like any other.
      id = com.evrodex.businessapp.profile.R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.view_divider_four;
      View viewDividerFour = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFour == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.view_divider_landline;
      View viewDividerLandline = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLandline == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.view_divider_mobile;
      View viewDividerMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMobile == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.view_divider_three;
      View viewDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerThree == null) {
        break missingId;
      }

      id = com.evrodex.businessapp.profile.R.id.view_divider_toll_free;
      View viewDividerTollFree = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTollFree == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every ID above was found
      // with a compatible class.
      id = com.evrodex.businessapp.profile.R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order exactly.
      // rootView is cast again for the first parameter, giving the same object already held in
      // scrollView, and binding_llSocialInfo is passed in place of the raw llSocialInfo view.
      return new FragmentProfileContactDetailsBinding((ScrollView) rootView, barrierCustomUrl,
          barrierEmail, barrierSocial, barrierWebsite, btnShareProfileUrl, edtUrl,
          etCustomUrlDesc, etEmailDesc, etLandlineDesc, etLandlineDescCode, etLandlineTwoDesc,
          etLandlineTwoDescCode, etMobileDesc, etMobileDescCode, etMobileTwoDesc,
          etMobileTwoDescCode, etSocialDesc, etTollFreeDesc, etWebsiteDesc, groupEmail,
          groupLandlineNumber, groupMobileNumber, groupSocialLinks, ivEditCustomUrl, ivEditLandline,
          ivEditMobile, ivEditSocial, ivEditTollFree, ivEditWebsite, ivEmailEdit, scrollView,
          llLandlineOne, llLandlineTwo, llMobileOne, llMobileTwo, binding_llSocialInfo,
          llSocialUrlBlock, llTollFree, llUrlBlock, tvCustomUrl, tvCustomUrlCancel, tvCustomUrlDesc,
          tvCustomUrlError, tvCustomUrlSave, tvEmail, tvEmailCancel, tvEmailDesc, tvEmailError,
          tvEmailSave, tvLandline, tvLandlineCancel, tvLandlineDesc, tvLandlineDescTwo,
          tvLandlineNoContent, tvLandlineSave, tvMobile, tvMobileCancel, tvMobileDesc,
          tvMobileDescTwo, tvMobileSave, tvSocial, tvSocialCancel, tvSocialError, tvSocialSave,
          tvTollFree, tvTollFreeCancel, tvTollFreeDesc, tvTollFreeSave, tvWebsite, tvWebsiteCancel,
          tvWebsiteDesc, tvWebsiteError, tvWebsiteSave, txtHttps, txtEvrodex, txtUrlStatus,
          viewDivider, viewDividerFour, viewDividerLandline, viewDividerMobile, viewDividerThree,
          viewDividerTollFree, viewDividerTwo);
    }
    // Reached only through a break. getResourceName turns the integer still held in id into its
    // full resource name, so a missing et_email_desc yields a name of the form
    // package:id/et_email_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures surface as NullPointerException, not a custom type, so code that catches
    // them must catch that. For the et_email_desc case the message reads "Missing required view
    // with ID: package:id/et_email_desc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
