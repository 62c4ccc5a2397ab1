/*
 * Binds the score_detail_pcs layout: a LinearLayout root with a CardView, two MaterialRatingBar
 * views and three TextViews. inflate and inflateInternal inflate it and call bind. bind demands
 * each of the six views in turn and throws on the first absent one, naming its resource; otherwise
 * it builds a binding whose final fields keep those views.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ScoreDetailPcsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView improveLink;

    /**
     * Bound from R.id.rbMyPcsValue; the id and the field name differ, as they do for rbTopPcs and
     * R.id.rbTopPcsValue.
     */
    public final MaterialRatingBar rbMyPcs;

    public final MaterialRatingBar rbTopPcs;

    /**
     * A CardView child located by id, distinct from rootView, the LinearLayout at the top of the
     * layout.
     */
    public final CardView scoreDetailPcs;

    public final TextView tvMyPcsValue;

    public final TextView tvTopPcsValue;

    private ScoreDetailPcsBinding(LinearLayout rootView, TextView improveLink,
                                  MaterialRatingBar rbMyPcs, MaterialRatingBar rbTopPcs,
                                  CardView scoreDetailPcs, TextView tvMyPcsValue, TextView tvTopPcsValue) {
        this.rootView = rootView;
        this.improveLink = improveLink;
        this.rbMyPcs = rbMyPcs;
        this.rbTopPcs = rbTopPcs;
        this.scoreDetailPcs = scoreDetailPcs;
        this.tvMyPcsValue = tvMyPcsValue;
        this.tvTopPcsValue = tvTopPcsValue;
    }


    /**
     * The inflater gets parent only for layout parameters; attaching happens here when
     * attachToParent is true, which requires a non-null parent.
     */
    public static ScoreDetailPcsBinding inflateInternal(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(R.layout.score_detail_pcs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Setting id before each lookup lets a failed lookup break out with that id intact. For
     * example, with scoreDetailPcs missing, the three lookups before it succeed and the message
     * names scoreDetailPcs, whatever comes after it.
     */
    public static ScoreDetailPcsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.improveLink;
            TextView improveLink = ViewBindings.findChildViewById(rootView, id);
            if (improveLink == null) {
                break missingId;
            }

            id = R.id.rbMyPcsValue;
            MaterialRatingBar rbMyPcs = ViewBindings.findChildViewById(rootView, id);
            if (rbMyPcs == null) {
                break missingId;
            }

            id = R.id.rbTopPcsValue;
            MaterialRatingBar rbTopPcs = ViewBindings.findChildViewById(rootView, id);
            if (rbTopPcs == null) {
                break missingId;
            }

            id = R.id.scoreDetailPcs;
            CardView scoreDetailPcs = ViewBindings.findChildViewById(rootView, id);
            if (scoreDetailPcs == null) {
                break missingId;
            }

            id = R.id.tvMyPcsValue;
            TextView tvMyPcsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPcsValue == null) {
                break missingId;
            }

            id = R.id.tvTopPcsValue;
            TextView tvTopPcsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPcsValue == null) {
                break missingId;
            }

            // The LinearLayout cast on rootView is the final check, made only after every child
            // was found.
            return new ScoreDetailPcsBinding((LinearLayout) rootView, improveLink, rbMyPcs,
                    rbTopPcs, scoreDetailPcs, tvMyPcsValue, tvTopPcsValue);
        }
        // Only a break reaches here. The thrown message includes the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, leaving the root unattached and without layout parameters from a
     * parent.
     */
    public static ScoreDetailPcsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, null, false);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
