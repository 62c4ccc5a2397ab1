/*
 * Gives the mobile verification screen typed access to twenty children of
 * R.layout.fragment_mobile_verification under a ScrollView root. These are text views,
 * ConstraintLayout helpers such as Groups, a Barrier and Guidelines, a back ImageView, a
 * FrameLayout container, a send-code button and the app's PinView. Both inflate overloads build
 * the tree and pass its root to bind. bind looks the children up in the order of the constructor's
 * parameters, not the order the fields are declared. It either builds the binding or throws naming
 * the first id it could not find.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;
import com.evrodex.businessapp.base.feature.widget.PinView;

public final class FragmentMobileVerificationBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the given view to ScrollView, so a different root type throws
     * ClassCastException after the children are found.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on autoReadGroup or resendGroup shows or hides several views together.
     */
    @NonNull
    public final Group autoReadGroup;

    /**
     * A Barrier is a helper view in the tree; it is bound like any other child and must be present
     * for bind to succeed.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout ivrVerificationContainer;

    @NonNull
    public final Button btnSendCode;

    /**
     * Typed ConstraintLayout; bind assigns the view under R.id.linearLayout to this type, so that
     * id must hold a ConstraintLayout or the assignment throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final Guideline leftMargin;

    @NonNull
    public final LinearLayout llSentToMobile;

    @NonNull
    public final Group resendGroup;

    @NonNull
    public final Guideline rightMargin;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvAutoReading;

    @NonNull
    public final TextView tvDivider;

    @NonNull
    public final TextView tvOtpMessage;

    @NonNull
    public final TextView tvOtpNoReceive;

    @NonNull
    public final TextView tvOtpProgress;

    @NonNull
    public final TextView tvReSend;

    @NonNull
    public final TextView tvSentTo;

    /**
     * Declared last although bind finds it fourth; the view under R.id.etOtp must be a PinView for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final PinView etOtp;

    /**
     * Parameters follow the lookup order in bind, not the field order above; each is stored into
     * the field of the same name. The call in bind is positional, so swapping two same-typed
     * arguments, e.g. textTitle and textView3, both TextView, would compile and silently bind the
     * wrong views.
     */
    private FragmentMobileVerificationBinding(@NonNull ScrollView rootView,
            @NonNull Group autoReadGroup, @NonNull Barrier bottomBarrier, @NonNull Button btnSendCode,
            @NonNull PinView etOtp, @NonNull ImageView ivBack,
            @NonNull FrameLayout ivrVerificationContainer, @NonNull Guideline leftMargin,
            @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llSentToMobile,
            @NonNull Group resendGroup, @NonNull Guideline rightMargin, @NonNull TextView textTitle,
            @NonNull TextView textView3, @NonNull TextView tvAutoReading,
            @NonNull TextView tvDivider, @NonNull TextView tvOtpMessage,
            @NonNull TextView tvOtpNoReceive, @NonNull TextView tvOtpProgress,
            @NonNull TextView tvReSend, @NonNull TextView tvSentTo) {
        this.rootView = rootView;
        this.autoReadGroup = autoReadGroup;
        this.bottomBarrier = bottomBarrier;
        this.ivBack = ivBack;
        this.ivrVerificationContainer = ivrVerificationContainer;
        this.btnSendCode = btnSendCode;
        this.linearLayout = linearLayout;
        this.leftMargin = leftMargin;
        this.llSentToMobile = llSentToMobile;
        this.resendGroup = resendGroup;
        this.rightMargin = rightMargin;
        this.textTitle = textTitle;
        this.textView3 = textView3;
        this.tvAutoReading = tvAutoReading;
        this.tvDivider = tvDivider;
        this.tvOtpMessage = tvOtpMessage;
        this.tvOtpNoReceive = tvOtpNoReceive;
        this.tvOtpProgress = tvOtpProgress;
        this.tvReSend = tvReSend;
        this.tvSentTo = tvSentTo;
        this.etOtp = etOtp;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent since addView is called on it; inflation itself
     * never attaches, so inflate hands bind the layout's own ScrollView root.
     */
    @NonNull
    public static FragmentMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mobile_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMobileVerificationBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        // Twenty lookups in a row; e.g. if tvOtpMessage and tvSentTo are both missing, the block
        // exits at tvOtpMessage and the message names it, while later ids are never checked.
        missingId: {
            id = R.id.autoReadGroup;
            Group autoReadGroup = ViewBindings.findChildViewById(rootView, id);
            if (autoReadGroup == null) {
                break missingId;
            }

            id = R.id.bottom_barrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.btnSendCode;
            Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.etOtp;
            PinView etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivr_verification_container;
            FrameLayout ivrVerificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivrVerificationContainer == null) {
                break missingId;
            }

            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_sent_to_mobile;
            LinearLayout llSentToMobile = ViewBindings.findChildViewById(rootView, id);
            if (llSentToMobile == null) {
                break missingId;
            }

            id = R.id.resendGroup;
            Group resendGroup = ViewBindings.findChildViewById(rootView, id);
            if (resendGroup == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvAutoReading;
            TextView tvAutoReading = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReading == null) {
                break missingId;
            }

            id = R.id.tvDivider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tvOtpMessage;
            TextView tvOtpMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpMessage == null) {
                break missingId;
            }

            id = R.id.tvOtpNoReceive;
            TextView tvOtpNoReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpNoReceive == null) {
                break missingId;
            }

            id = R.id.tvOtpProgress;
            TextView tvOtpProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpProgress == null) {
                break missingId;
            }

            id = R.id.tvReSend;
            TextView tvReSend = ViewBindings.findChildViewById(rootView, id);
            if (tvReSend == null) {
                break missingId;
            }

            id = R.id.tvSentTo;
            TextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
            if (tvSentTo == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; arguments are passed in the
            // constructor's parameter order, which matches the order of the lookups above.
            return new FragmentMobileVerificationBinding((ScrollView) rootView, autoReadGroup,
                    bottomBarrier, btnSendCode, etOtp, ivBack, ivrVerificationContainer, leftMargin,
                    linearLayout, llSentToMobile, resendGroup, rightMargin, textTitle, textView3,
                    tvAutoReading, tvDivider, tvOtpMessage, tvOtpNoReceive, tvOtpProgress, tvReSend,
                    tvSentTo);
        }
        // Only reached through a break; id still holds the failing lookup's value, and
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
