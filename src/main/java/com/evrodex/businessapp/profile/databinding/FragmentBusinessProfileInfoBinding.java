/*
 * Holds typed references to the views of the fragment_business_profile_info layout, so callers can
 * use them without their own id lookups. The entry point is one of the inflate methods or bind.
 * inflate expands the layout through a LayoutInflater and hands the new root to bind. bind finds
 * each required child by resource id and passes them all, in one fixed order, to the private
 * constructor. The instance keeps those references in final fields, and getRoot returns the
 * ScrollView at the top of the hierarchy. If any required id is absent, bind throws and produces
 * no binding.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * Implements the ViewBinding contract, which asks only for getRoot; every other member is a public
 * final view reference or a static factory. The constructor is private and its single caller is
 * bind, so every view field of any instance was checked to be non-null before the instance
 * existed.
 */
public final class FragmentBusinessProfileInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot. bind casts the view it
   * receives to ScrollView after every child lookup has succeeded, so a root of another type fails
   * with ClassCastException only at that final step.
   */
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * These fields reference the live views inside the hierarchy under rootScrollView, not copies,
   * so setting text, visibility or listeners through them changes those views directly. Each field
   * is assigned once in the constructor and never reassigned.
   */
  public final ImageView aadharIcon;

  public final TextView aadharText;

  public final TextView aboutContent;

  public final TextView aboutSection;

  public final ImageView addressIcon;

  public final TextView addressText;

  /**
   * Declared as a plain View, so only View methods such as visibility, background and click
   * listeners are available without a cast. The lookup in bind also asks for a View, so any widget
   * type in the layout with this id satisfies it.
   */
  public final View btnBg;

  public final Button btnLiveProfilePage;

  public final Button btnLocateMap;

  public final Button btnLogout;

  public final Button btnShareProfileUrl;

  public final TextView businessNameLabel;

  public final ImageView emailIcon;

  public final TextView emailText;

  public final ImageView gstIcon;

  public final TextView gstText;

  public final ImageView imageView1;

  public final ImageView imageView9;

  public final ImageView ivEditAadharNumber;

  public final ImageView ivEditBusinessAddress;

  public final ImageView ivEditBusinessMail;

  public final ImageView ivEditBusinessPersonName;

  public final ImageView ivEditGstNumber;

  public final ImageView ivEditMobileNum;

  public final ImageView ivEditPhoneNum;

  public final ImageView ivEditProfileShortUrl;

  /**
   * A ConstraintLayout Guideline, an invisible helper that draws nothing; views constrained to it
   * move when its position changes. Its layout id is left_margin, which is written differently
   * from the field name, so renames must follow the R.id constant.
   */
  public final Guideline leftMargin;

  public final LinearLayout llImageUpload;

  public final ImageView mobileIcon;

  public final TextView mobileText;

  public final ImageView nameIcon;

  public final TextView nameText;

  /**
   * A FrameLayout reference, so child views can be added to or removed from it through this field
   * at run time.
   */
  public final FrameLayout nudgeLayout;

  public final ImageView phoneIcon;

  /**
   * A ConstraintLayout Group. Changing its visibility applies the same value to every view it
   * references, so those views can be shown or hidden as one unit instead of one by one.
   */
  public final Group phoneNumberBlock;

  public final Guideline rightMargin;

  public final RelativeLayout rlEditBusinessName;

  /**
   * Its type is LinearLayout, the same type bind's lookup assigns. rlEditBusinessName, just above,
   * is a RelativeLayout, so the shared prefix says nothing about the layout class.
   */
  public final LinearLayout rlEditBusinessPic;

  /**
   * Separators are held as plain View references. Like every field here, each one is required, so
   * removing any of them from the layout makes bind throw.
   */
  public final View separator;

  public final View separator1;

  public final View separator10;

  public final View separator11;

  public final View separator12;

  public final View separator13;

  public final View separator14;

  public final View separator15;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final View separator5;

  public final View separator6;

  public final View separator7;

  public final View separator8;

  public final View separator9;

  public final View separatorBusinessName;

  public final View separatorPaymentModes;

  public final View separatorUploadPhoto;

  public final View separatorUrl;

  public final View separatorWebsite;

  public final View separatornew;

  /**
   * Another ConstraintLayout Group. Visibility set on it reaches all the views it references, and
   * it can override visibility set on one of those views directly when the group is laid out
   * again.
   */
  public final Group shortUrlBlock;

  public final TextView text;

  public final TextView tvAadhar;

  public final TextView tvAddress;

  public final TextView tvAmenities;

  public final TextView tvBusinessName;

  public final TextView tvCertificateAndAward;

  public final TextView tvContactPerson;

  public final TextView tvEmailId;

  public final TextView tvGst;

  public final TextView tvLandlineNumber;

  public final TextView tvMobileNumber;

  public final TextView tvPaymentMode;

  public final TextView tvPhone;

  public final TextView tvPhotos;

  public final TextView tvProfileShortUrl;

  public final TextView tvSocialInfo;

  public final TextView tvVerificatDonocument;

  public final TextView tvWebsite;

  public final TextView tvWorkingHours;

  public final TextView uploadPhoto;

  public final TextView urlText;

  public final ImageView webIcon;

  /**
   * Only stores each argument in the matching field and makes no checks of its own; the non-null
   * guarantee comes entirely from bind. Adding a view means adding a field, a parameter, an
   * assignment, a lookup in bind and an argument in the same position in the constructor call.
   * Swapping two arguments of the same type, such as two TextViews, still compiles and binds the
   * wrong view to a field.
   */
  private FragmentBusinessProfileInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView aadharIcon,
      @NonNull TextView aadharText, @NonNull TextView aboutContent, @NonNull TextView aboutSection,
      @NonNull ImageView addressIcon, @NonNull TextView addressText, @NonNull View btnBg,
      @NonNull Button btnLiveProfilePage, @NonNull Button btnLocateMap, @NonNull Button btnLogout,
      @NonNull Button btnShareProfileUrl, @NonNull TextView businessNameLabel,
      @NonNull ImageView emailIcon, @NonNull TextView emailText, @NonNull ImageView gstIcon,
      @NonNull TextView gstText, @NonNull ImageView imageView1, @NonNull ImageView imageView9,
      @NonNull ImageView ivEditAadharNumber, @NonNull ImageView ivEditBusinessAddress,
      @NonNull ImageView ivEditBusinessMail, @NonNull ImageView ivEditBusinessPersonName,
      @NonNull ImageView ivEditGstNumber, @NonNull ImageView ivEditMobileNum,
      @NonNull ImageView ivEditPhoneNum, @NonNull ImageView ivEditProfileShortUrl,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llImageUpload,
      @NonNull ImageView mobileIcon, @NonNull TextView mobileText, @NonNull ImageView nameIcon,
      @NonNull TextView nameText, @NonNull FrameLayout nudgeLayout, @NonNull ImageView phoneIcon,
      @NonNull Group phoneNumberBlock, @NonNull Guideline rightMargin,
      @NonNull RelativeLayout rlEditBusinessName, @NonNull LinearLayout rlEditBusinessPic,
      @NonNull View separator, @NonNull View separator1, @NonNull View separator10,
      @NonNull View separator11, @NonNull View separator12, @NonNull View separator13,
      @NonNull View separator14, @NonNull View separator15, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull View separator5,
      @NonNull View separator6, @NonNull View separator7, @NonNull View separator8,
      @NonNull View separator9, @NonNull View separatorBusinessName,
      @NonNull View separatorPaymentModes, @NonNull View separatorUploadPhoto,
      @NonNull View separatorUrl, @NonNull View separatorWebsite, @NonNull View separatornew,
      @NonNull Group shortUrlBlock, @NonNull TextView text, @NonNull TextView tvAadhar,
      @NonNull TextView tvAddress, @NonNull TextView tvAmenities, @NonNull TextView tvBusinessName,
      @NonNull TextView tvCertificateAndAward, @NonNull TextView tvContactPerson,
      @NonNull TextView tvEmailId, @NonNull TextView tvGst, @NonNull TextView tvLandlineNumber,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPaymentMode, @NonNull TextView tvPhone,
      @NonNull TextView tvPhotos, @NonNull TextView tvProfileShortUrl,
      @NonNull TextView tvSocialInfo, @NonNull TextView tvVerificatDonocument,
      @NonNull TextView tvWebsite, @NonNull TextView tvWorkingHours, @NonNull TextView uploadPhoto,
      @NonNull TextView urlText, @NonNull ImageView webIcon) {
    // The parameter named rootView is stored as rootScrollView, which is the value getRoot later
    // returns.
    this.rootScrollView = rootView;
    this.aadharIcon = aadharIcon;
    this.aadharText = aadharText;
    this.aboutContent = aboutContent;
    this.aboutSection = aboutSection;
    this.addressIcon = addressIcon;
    this.addressText = addressText;
    this.btnBg = btnBg;
    this.btnLiveProfilePage = btnLiveProfilePage;
    this.btnLocateMap = btnLocateMap;
    this.btnLogout = btnLogout;
    this.btnShareProfileUrl = btnShareProfileUrl;
    this.businessNameLabel = businessNameLabel;
    this.emailIcon = emailIcon;
    this.emailText = emailText;
    this.gstIcon = gstIcon;
    this.gstText = gstText;
    this.imageView1 = imageView1;
    this.imageView9 = imageView9;
    this.ivEditAadharNumber = ivEditAadharNumber;
    this.ivEditBusinessAddress = ivEditBusinessAddress;
    this.ivEditBusinessMail = ivEditBusinessMail;
    this.ivEditBusinessPersonName = ivEditBusinessPersonName;
    this.ivEditGstNumber = ivEditGstNumber;
    this.ivEditMobileNum = ivEditMobileNum;
    this.ivEditPhoneNum = ivEditPhoneNum;
    this.ivEditProfileShortUrl = ivEditProfileShortUrl;
    this.leftMargin = leftMargin;
    this.llImageUpload = llImageUpload;
    this.mobileIcon = mobileIcon;
    this.mobileText = mobileText;
    this.nameIcon = nameIcon;
    this.nameText = nameText;
    this.nudgeLayout = nudgeLayout;
    this.phoneIcon = phoneIcon;
    this.phoneNumberBlock = phoneNumberBlock;
    this.rightMargin = rightMargin;
    this.rlEditBusinessName = rlEditBusinessName;
    this.rlEditBusinessPic = rlEditBusinessPic;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator10 = separator10;
    this.separator11 = separator11;
    this.separator12 = separator12;
    this.separator13 = separator13;
    this.separator14 = separator14;
    this.separator15 = separator15;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.separatorBusinessName = separatorBusinessName;
    this.separatorPaymentModes = separatorPaymentModes;
    this.separatorUploadPhoto = separatorUploadPhoto;
    this.separatorUrl = separatorUrl;
    this.separatorWebsite = separatorWebsite;
    this.separatornew = separatornew;
    this.shortUrlBlock = shortUrlBlock;
    this.text = text;
    this.tvAadhar = tvAadhar;
    this.tvAddress = tvAddress;
    this.tvAmenities = tvAmenities;
    this.tvBusinessName = tvBusinessName;
    this.tvCertificateAndAward = tvCertificateAndAward;
    this.tvContactPerson = tvContactPerson;
    this.tvEmailId = tvEmailId;
    this.tvGst = tvGst;
    this.tvLandlineNumber = tvLandlineNumber;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPhone = tvPhone;
    this.tvPhotos = tvPhotos;
    this.tvProfileShortUrl = tvProfileShortUrl;
    this.tvSocialInfo = tvSocialInfo;
    this.tvVerificatDonocument = tvVerificatDonocument;
    this.tvWebsite = tvWebsite;
    this.tvWorkingHours = tvWorkingHours;
    this.uploadPhoto = uploadPhoto;
    this.urlText = urlText;
    this.webIcon = webIcon;
  }

  /**
   * Satisfies ViewBinding with a covariant ScrollView return type, so callers get scroll methods
   * without casting. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // No lookup happens here; the root was fixed when bind built this instance.
    return rootScrollView;
  }

  /**
   * Form for when there is no parent yet. It passes a null parent and false, so the root is not
   * attached and gets no layout params from a parent, and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentBusinessProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so inflation and binding follow one path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentBusinessProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach. A non-null
    // parent still lets LayoutInflater build matching layout params for the root. With false,
    // inflate returns the new root itself rather than the parent, and that root is the view bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_business_profile_info, parent, false);
    // Attaching happens here instead, after inflation, so bind still receives the layout's own
    // root. With attachToParent true and a null parent, this line throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so the missing-view checks apply the same way whether
    // the layout was just inflated or already existed.
    return bind(root);
  }

  /**
   * Accepts any view and expects it to be the root of this layout: children are searched below
   * rootView, and rootView itself is cast to ScrollView at the end. If rootView is not a
   * ViewGroup, findChildViewById finds no children, so the first lookup fails and the error names
   * aadharIcon's id.
   */
  @NonNull
  public static FragmentBusinessProfileInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read it, and when that path runs it holds exactly the
    // id that just failed.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks out to the error path
    // below, while full success returns from inside, so the code after the block runs only when a
    // view is missing. The label and the later String variable share a name but live in separate
    // Java namespaces, so they do not clash.
    missingId: {
      // Each step assigns id before searching, which lets the error message name the view that
      // failed. If the assignment came after the search, a failure would report the previous
      // view's id.
      id = R.id.aadharIcon;
      // findChildViewById takes its target type from the variable. A view with this id but an
      // incompatible class would raise ClassCastException here instead of taking the missing-view
      // path.
      ImageView aadharIcon = ViewBindings.findChildViewById(rootView, id);
      if (aadharIcon == null) {
        // Stops at the first missing view and checks no later ids, so at most one missing id is
        // reported per call.
        break missingId;
      }

      id = R.id.aadharText;
      TextView aadharText = ViewBindings.findChildViewById(rootView, id);
      if (aadharText == null) {
        break missingId;
      }

      id = R.id.aboutContent;
      TextView aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.aboutSection;
      TextView aboutSection = ViewBindings.findChildViewById(rootView, id);
      if (aboutSection == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btnBg;
      View btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btnLiveProfilePage;
      Button btnLiveProfilePage = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveProfilePage == null) {
        break missingId;
      }

      id = R.id.btnLocateMap;
      Button btnLocateMap = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMap == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnShareProfileUrl;
      Button btnShareProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnShareProfileUrl == null) {
        break missingId;
      }

      id = R.id.businessNameLabel;
      TextView businessNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessNameLabel == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.gstIcon;
      ImageView gstIcon = ViewBindings.findChildViewById(rootView, id);
      if (gstIcon == null) {
        break missingId;
      }

      id = R.id.gstText;
      TextView gstText = ViewBindings.findChildViewById(rootView, id);
      if (gstText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivEditAadharNumber;
      ImageView ivEditAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAadharNumber == null) {
        break missingId;
      }

      id = R.id.ivEditBusinessAddress;
      ImageView ivEditBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBusinessAddress == null) {
        break missingId;
      }

      id = R.id.ivEditBusinessMail;
      ImageView ivEditBusinessMail = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBusinessMail == null) {
        break missingId;
      }

      id = R.id.ivEditBusinessPersonName;
      ImageView ivEditBusinessPersonName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBusinessPersonName == null) {
        break missingId;
      }

      id = R.id.ivEditGstNumber;
      ImageView ivEditGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivEditGstNumber == null) {
        break missingId;
      }

      id = R.id.ivEditMobileNum;
      ImageView ivEditMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMobileNum == null) {
        break missingId;
      }

      id = R.id.ivEditPhoneNum;
      ImageView ivEditPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoneNum == null) {
        break missingId;
      }

      id = R.id.ivEditProfileShortUrl;
      ImageView ivEditProfileShortUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileShortUrl == null) {
        break missingId;
      }

      // The R.id constant left_margin, not the field name leftMargin, is what must match the
      // layout; the same applies to right_margin, ll_imageUpload and the two rl_ ids below.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_imageUpload;
      LinearLayout llImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (llImageUpload == null) {
        break missingId;
      }

      id = R.id.mobileIcon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nudgeLayout;
      FrameLayout nudgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nudgeLayout == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // A Group is found like any other view because it is a View subclass placed in the layout,
      // even though it draws nothing.
      id = R.id.phoneNumberBlock;
      Group phoneNumberBlock = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberBlock == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rl_edit_business_name;
      RelativeLayout rlEditBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBusinessName == null) {
        break missingId;
      }

      // The id rl_edit_business_pic is looked up as a LinearLayout, matching the field type, while
      // rl_edit_business_name just above is a RelativeLayout.
      id = R.id.rl_edit_business_pic;
      LinearLayout rlEditBusinessPic = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBusinessPic == null) {
        break missingId;
      }

      // The separator lookups run in the string order of their names, so separator10 through
      // separator15 come before separator2. If both separator2 and separator12 are missing,
      // separator12 is the one reported.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator10;
      View separator10 = ViewBindings.findChildViewById(rootView, id);
      if (separator10 == null) {
        break missingId;
      }

      id = R.id.separator11;
      View separator11 = ViewBindings.findChildViewById(rootView, id);
      if (separator11 == null) {
        break missingId;
      }

      id = R.id.separator12;
      View separator12 = ViewBindings.findChildViewById(rootView, id);
      if (separator12 == null) {
        break missingId;
      }

      id = R.id.separator13;
      View separator13 = ViewBindings.findChildViewById(rootView, id);
      if (separator13 == null) {
        break missingId;
      }

      id = R.id.separator14;
      View separator14 = ViewBindings.findChildViewById(rootView, id);
      if (separator14 == null) {
        break missingId;
      }

      id = R.id.separator15;
      View separator15 = ViewBindings.findChildViewById(rootView, id);
      if (separator15 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      id = R.id.separator8;
      View separator8 = ViewBindings.findChildViewById(rootView, id);
      if (separator8 == null) {
        break missingId;
      }

      id = R.id.separator9;
      View separator9 = ViewBindings.findChildViewById(rootView, id);
      if (separator9 == null) {
        break missingId;
      }

      id = R.id.separatorBusinessName;
      View separatorBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (separatorBusinessName == null) {
        break missingId;
      }

      id = R.id.separatorPaymentModes;
      View separatorPaymentModes = ViewBindings.findChildViewById(rootView, id);
      if (separatorPaymentModes == null) {
        break missingId;
      }

      id = R.id.separatorUploadPhoto;
      View separatorUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (separatorUploadPhoto == null) {
        break missingId;
      }

      id = R.id.separatorUrl;
      View separatorUrl = ViewBindings.findChildViewById(rootView, id);
      if (separatorUrl == null) {
        break missingId;
      }

      id = R.id.separatorWebsite;
      View separatorWebsite = ViewBindings.findChildViewById(rootView, id);
      if (separatorWebsite == null) {
        break missingId;
      }

      id = R.id.separatornew;
      View separatornew = ViewBindings.findChildViewById(rootView, id);
      if (separatornew == null) {
        break missingId;
      }

      // The second Group; like phoneNumberBlock, it must exist even if the views it references are
      // hidden.
      id = R.id.shortUrlBlock;
      Group shortUrlBlock = ViewBindings.findChildViewById(rootView, id);
      if (shortUrlBlock == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvAadhar;
      TextView tvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmenities;
      TextView tvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenities == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvCertificateAndAward;
      TextView tvCertificateAndAward = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateAndAward == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvGst;
      TextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tvLandlineNumber;
      TextView tvLandlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLandlineNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvProfileShortUrl;
      TextView tvProfileShortUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileShortUrl == null) {
        break missingId;
      }

      id = R.id.tvSocialInfo;
      TextView tvSocialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialInfo == null) {
        break missingId;
      }

      id = R.id.tvVerificatDonocument;
      TextView tvVerificatDonocument = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificatDonocument == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      id = R.id.uploadPhoto;
      TextView uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required id resolved to a view of the expected
      // type.
      id = R.id.webIcon;
      ImageView webIcon = ViewBindings.findChildViewById(rootView, id);
      if (webIcon == null) {
        break missingId;
      }

      // Builds the binding only after all lookups pass, with arguments in the constructor's
      // parameter order. The ScrollView cast of rootView is the one check not made through an id,
      // and a root of another type fails here with ClassCastException.
      return new FragmentBusinessProfileInfoBinding((ScrollView) rootView, aadharIcon, aadharText,
          aboutContent, aboutSection, addressIcon, addressText, btnBg, btnLiveProfilePage,
          btnLocateMap, btnLogout, btnShareProfileUrl, businessNameLabel, emailIcon, emailText,
          gstIcon, gstText, imageView1, imageView9, ivEditAadharNumber, ivEditBusinessAddress,
          ivEditBusinessMail, ivEditBusinessPersonName, ivEditGstNumber, ivEditMobileNum,
          ivEditPhoneNum, ivEditProfileShortUrl, leftMargin, llImageUpload, mobileIcon, mobileText,
          nameIcon, nameText, nudgeLayout, phoneIcon, phoneNumberBlock, rightMargin,
          rlEditBusinessName, rlEditBusinessPic, separator, separator1, separator10, separator11,
          separator12, separator13, separator14, separator15, separator2, separator3, separator4,
          separator5, separator6, separator7, separator8, separator9, separatorBusinessName,
          separatorPaymentModes, separatorUploadPhoto, separatorUrl, separatorWebsite,
          separatornew, shortUrlBlock, text, tvAadhar, tvAddress, tvAmenities, tvBusinessName,
          tvCertificateAndAward, tvContactPerson, tvEmailId, tvGst, tvLandlineNumber,
          tvMobileNumber, tvPaymentMode, tvPhone, tvPhotos, tvProfileShortUrl, tvSocialInfo,
          tvVerificatDonocument, tvWebsite, tvWorkingHours, uploadPhoto, urlText, webIcon);
    }
    // Reached only through a break, with id holding the first id that failed. getResourceName
    // turns that integer into a name of the form package:type/entry. For example, if tvGst and
    // webIcon are both missing, the name ends in id/tvGst and webIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, and the exception type is
    // NullPointerException. Callers that catch it can tell this case apart from other null
    // failures only by that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
