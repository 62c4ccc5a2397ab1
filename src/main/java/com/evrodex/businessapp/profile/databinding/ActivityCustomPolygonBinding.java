/*
 * Wraps activity_custom_polygon, a LinearLayout root with sixteen required children: one Button,
 * two ConstraintLayouts, four ImageButtons, an ImageView, three LinearLayouts, a
 * FragmentContainerView, a SeekBar and three TextViews. bind resolves them one at a time, in the
 * same order as the fields and constructor parameters, then passes them all to the private
 * constructor in a single call. Both inflate overloads only create the view tree first and then
 * hand it to bind. Every field is final and set once, so a binding keeps pointing at the views it
 * found, even if the tree is changed later.
 */
package com.evrodex.businessapp.profile.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomPolygonBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to LinearLayout. getRoot and getRootLayout both return
     * it.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final Button btnSubmitLocalities;

    @androidx.annotation.NonNull
    public final ConstraintLayout ccBottomTwo;

    @androidx.annotation.NonNull
    public final ConstraintLayout ccMapLocalities;

    @androidx.annotation.NonNull
    public final ImageButton ibCircle;

    @androidx.annotation.NonNull
    public final ImageButton ibClearPolygons;

    @androidx.annotation.NonNull
    public final ImageButton ibLineBuffer;

    @androidx.annotation.NonNull
    public final ImageButton ibPolygon;

    @androidx.annotation.NonNull
    public final ImageView ivKmTooltip;

    @androidx.annotation.NonNull
    public final LinearLayout llKmTooltip;

    @androidx.annotation.NonNull
    public final LinearLayout llMaxKmToolTip;

    @androidx.annotation.NonNull
    public final LinearLayout llMinKmToolTip;

    /**
     * This holds only the container view. bind does not look inside it, so any fragment shown
     * there is not part of this binding.
     */
    @androidx.annotation.NonNull
    public final androidx.fragment.app.FragmentContainerView polygonMap;

    /**
     * This is held as a plain SeekBar. This class sets no range, progress or listener on it.
     */
    @androidx.annotation.NonNull
    public final SeekBar sbRadius;

    @androidx.annotation.NonNull
    public final TextView tvKmTooltip;

    @androidx.annotation.NonNull
    public final TextView tvMaxKmTooltip;

    @androidx.annotation.NonNull
    public final TextView tvMinKmTooltip;

    /**
     * Parameters are matched by position only. The three LinearLayouts, the two ConstraintLayouts,
     * the four ImageButtons and the three TextViews are told apart by order alone, so swapping two
     * of the same type still compiles but fills the wrong fields. For example, exchanging
     * linearLayout2 and linearLayout3 would swap llMaxKmToolTip and llMinKmToolTip.
     */
    private ActivityCustomPolygonBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button button, @androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull ImageButton imageButton, @androidx.annotation.NonNull ImageButton imageButton2, @androidx.annotation.NonNull ImageButton imageButton3, @androidx.annotation.NonNull ImageButton imageButton4, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull LinearLayout linearLayout3, @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView fragmentContainerView, @androidx.annotation.NonNull SeekBar seekBar, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3) {
        this.rootView = rootView;
        this.btnSubmitLocalities = button;
        this.ccBottomTwo = constraintLayout;
        this.ccMapLocalities = constraintLayout2;
        this.ibCircle = imageButton;
        this.ibClearPolygons = imageButton2;
        this.ibLineBuffer = imageButton3;
        this.ibPolygon = imageButton4;
        this.ivKmTooltip = imageView;
        this.llKmTooltip = linearLayout;
        this.llMaxKmToolTip = linearLayout2;
        this.llMinKmToolTip = linearLayout3;
        this.polygonMap = fragmentContainerView;
        this.sbRadius = seekBar;
        this.tvKmTooltip = textView;
        this.tvMaxKmTooltip = textView2;
        this.tvMinKmTooltip = textView3;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers can use layout-specific methods
     * directly.
     */
    @androidx.annotation.NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityCustomPolygonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params; the
        // caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityCustomPolygonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflater returns the layout root, which bind
        // needs. Attaching, when asked for, is done separately just after.
        android.view.View view = inflater.inflate(R.layout.activity_custom_polygon, parent, false);
        if (attachToParent) {
            // This path requires a non-null parent, because addView is called on it without a
            // check.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityCustomPolygonBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        // id records which lookup is in progress. For example, if tv_min_km_tooltip is the only
        // missing view, all fifteen earlier lookups succeed, id ends as R.id.tv_min_km_tooltip,
        // and the exception names that entry.
        int id;
        missingId:
        {
            // The lookups stop at the first null. When several views are missing, only the first
            // one in this order is reported.
            id = R.id.btn_submit_localities;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cc_bottom_two;
            // A view that exists under this id but is not a ConstraintLayout makes this cast throw
            // ClassCastException; the missing-view path is not used in that case.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cc_map_localities;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            // The four ImageButton lookups differ only in their ids. Each id must match the
            // intended button in the layout, because the casts cannot tell ImageButtons apart.
            id = R.id.ibCircle;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.ibClearPolygons;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton2 == null) {
                break missingId;
            }

            id = R.id.ibLineBuffer;
            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton3 == null) {
                break missingId;
            }

            id = R.id.ibPolygon;
            ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton4 == null) {
                break missingId;
            }

            id = R.id.iv_km_tooltip;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_km_tooltip;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_max_km_tool_tip;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_min_km_tool_tip;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // Only the container is located here. Nothing in bind touches fragments, so the
            // container is found the same way as any other child view.
            id = R.id.polygon_map;
            androidx.fragment.app.FragmentContainerView fragmentContainerView = (androidx.fragment.app.FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.sbRadius;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_km_tooltip;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_max_km_tooltip;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_min_km_tooltip;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The sixteen children and the cast root go to the constructor in declaration order.
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityCustomPolygonBinding((LinearLayout) rootView, button, constraintLayout, constraintLayout2, imageButton, imageButton2, imageButton3, imageButton4, imageView, linearLayout, linearLayout2, linearLayout3, fragmentContainerView, seekBar, textView, textView2, textView3);
        }
        // getResourceName gives a name of the form package:id/entry, and it throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in an exception here, never in a null return, so callers
        // never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
