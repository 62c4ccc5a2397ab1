/*
 * Keeps typed references to the eleven required views of the activity_loan_consent layout, whose
 * root is a RelativeLayout. inflate and inflateAndAttach inflate the layout and hand its root to
 * bind, and bind can also be called on an already inflated tree. bind checks each id in a fixed
 * order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ActivityLoanConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveLoanConsent;

  @NonNull
  public final EditText etLoanAmount;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The yes and no radio buttons for each question are four separate fields; the binding does not
   * link them, so any exclusivity between a yes and its no comes from the layout or from calling
   * code.
   */
  @NonNull
  public final AppCompatRadioButton rbCollateralNo;

  @NonNull
  public final AppCompatRadioButton rbCollateralYes;

  @NonNull
  public final AppCompatRadioButton rbDocumentNo;

  @NonNull
  public final AppCompatRadioButton rbDocumentYes;

  @NonNull
  public final TextView tvCollateralMsg;

  @NonNull
  public final TextView tvDocumentMsg;

  /**
   * Typed as ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvRupee;

  @NonNull
  public final View viewBottom;

  /**
   * Private and reached only from bind after all eleven lookups succeed, which is why every
   * parameter can be non-null.
   */
  private ActivityLoanConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveLoanConsent, @NonNull EditText etLoanAmount,
      @NonNull LinearLayout llBottom, @NonNull AppCompatRadioButton rbCollateralNo,
      @NonNull AppCompatRadioButton rbCollateralYes, @NonNull AppCompatRadioButton rbDocumentNo,
      @NonNull AppCompatRadioButton rbDocumentYes, @NonNull TextView tvCollateralMsg,
      @NonNull TextView tvDocumentMsg, @NonNull ImageView tvRupee, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnSaveLoanConsent = btnSaveLoanConsent;
    this.etLoanAmount = etLoanAmount;
    this.llBottom = llBottom;
    this.rbCollateralNo = rbCollateralNo;
    this.rbCollateralYes = rbCollateralYes;
    this.rbDocumentNo = rbDocumentNo;
    this.rbDocumentYes = rbDocumentYes;
    this.tvCollateralMsg = tvCollateralMsg;
    this.tvDocumentMsg = tvDocumentMsg;
    this.tvRupee = tvRupee;
    this.viewBottom = viewBottom;
  }

  /**
   * Same instance as getRoot, typed as RelativeLayout to spare callers a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * With no parent, the root's layout_ attributes are not converted into layout params.
   */
  @NonNull
  public static ActivityLoanConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens afterwards through
   * addView, so the value inflate returns is the layout root and not the parent.
   */
  @NonNull
  public static ActivityLoanConsentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all eleven ids; the cast in the return runs only
   * after every lookup has passed.
   */
  @NonNull
  public static ActivityLoanConsentBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.btnSaveLoanConsent;
      Button btnSaveLoanConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLoanConsent == null) {
        break missingId;
      }

      id = R.id.et_loan_amount;
      EditText etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_collateral_no;
      AppCompatRadioButton rbCollateralNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCollateralNo == null) {
        break missingId;
      }

      id = R.id.rb_collateral_yes;
      AppCompatRadioButton rbCollateralYes = ViewBindings.findChildViewById(rootView, id);
      if (rbCollateralYes == null) {
        break missingId;
      }

      id = R.id.rb_document_no;
      AppCompatRadioButton rbDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (rbDocumentNo == null) {
        break missingId;
      }

      id = R.id.rb_document_yes;
      AppCompatRadioButton rbDocumentYes = ViewBindings.findChildViewById(rootView, id);
      if (rbDocumentYes == null) {
        break missingId;
      }

      // The resource id name mixes cases while the field is tvCollateralMsg; renaming the id in
      // the layout means changing this reference as well, or the code no longer compiles.
      id = R.id.tv_collateral_Msg;
      TextView tvCollateralMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollateralMsg == null) {
        break missingId;
      }

      id = R.id.tvDocumentMsg;
      TextView tvDocumentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentMsg == null) {
        break missingId;
      }

      id = R.id.tvRupee;
      ImageView tvRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityLoanConsentBinding((RelativeLayout) rootView, btnSaveLoanConsent,
          etLoanAmount, llBottom, rbCollateralNo, rbCollateralYes, rbDocumentNo, rbDocumentYes,
          tvCollateralMsg, tvDocumentMsg, tvRupee, viewBottom);
    }
    // Example: if et_loan_amount is absent, the second lookup fails with id equal to
    // R.id.et_loan_amount, the message ends with that resource name, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
