/*
 * Wraps activity_edit_address: a ScrollView root holding a CardView, two CustomEditText fields, a
 * FrameLayout and a TextView. bind looks up the five children one by one and builds the binding
 * only when all of them are present. Both inflate overloads inflate the layout and then delegate
 * to bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DataBinding for activity_edit_address.xml
 */
public final class ActivityEditAddressBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ScrollView. getRoot and getRootLayout both return
     * it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CustomEditText etBuildingNo;

    @NonNull
    public final CustomEditText etLandmarkNear;

    /**
     * This is held only as a FrameLayout; this binding adds no children to it.
     */
    @NonNull
    public final FrameLayout mapLayout;

    @NonNull
    public final TextView tvEditAddressDetail;

    /**
     * Parameter names match the field names, but values are still matched by position. The two
     * CustomEditText arguments can be swapped without a compile error.
     */
    private ActivityEditAddressBinding(@NonNull ScrollView rootView, @NonNull CardView cardView, @NonNull CustomEditText etBuildingNo, @NonNull CustomEditText etLandmarkNear, @NonNull FrameLayout mapLayout, @NonNull TextView tvEditAddressDetail) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.etBuildingNo = etBuildingNo;
        this.etLandmarkNear = etLandmarkNear;
        this.mapLayout = mapLayout;
        this.tvEditAddressDetail = tvEditAddressDetail;
    }

    @NonNull
    public ScrollView getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating without attaching makes inflate return the ScrollView root, which bind casts.
        // parent is still used to work out layout params.
        View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAddressBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The field named cardView is filled from R.id.card_view7. The layout must keep that
            // id even though the field name does not contain it.
            id = R.id.card_view7;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.etBuildingNo;
            // If the view with this id is a plain EditText rather than a CustomEditText, the cast
            // throws ClassCastException instead of taking the missing-view path.
            CustomEditText etBuildingNo = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etBuildingNo == null) {
                break missingId;
            }

            id = R.id.etLandmarkNear;
            CustomEditText etLandmarkNear = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etLandmarkNear == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            FrameLayout mapLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.tvEditAddressDetail;
            TextView tvEditAddressDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditAddressDetail == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView; any other root type throws
            // ClassCastException.
            return new ActivityEditAddressBinding((ScrollView)rootView, cardView, etBuildingNo, etLandmarkNear, mapLayout, tvEditAddressDetail);
        }
        // The id left over from the failed step becomes a name such as package:id/etLandmarkNear,
        // which makes the message point at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
