/*
 * Binds the views of the content_scrolling_locality layout into one immutable holder: a
 * RelativeLayout root, a check box, a distance SeekBar inside a card, a RecyclerView and several
 * text labels. Callers either inflate the layout through inflate, which hands off to bind, or pass
 * an already inflated root to bind directly. bind looks up each required child by id in a fixed
 * order and throws on the first one absent. The private constructor is reached only after every
 * check has passed, so every field of a built instance is non-null.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ContentScrollingLocalityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting rootView to RelativeLayout, so a layout whose
     * root has another type fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CheckBox allLocalitiesCheckBox;

    @NonNull
    public final CardView distanceSliderCard;

    @NonNull
    public final ConstraintLayout distanceSliderLayout;

    @NonNull
    public final SeekBar localitySlider;

    /**
     * Not found by a lookup: bind casts the root itself into this field, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout localityContainer;

    @NonNull
    public final RecyclerView localityList;

    @NonNull
    public final View separatorListTop;

    @NonNull
    public final TextView cblText;

    @NonNull
    public final TextView currentCityText;

    @NonNull
    public final TextView maxDistanceText;

    @NonNull
    public final TextView minDistanceText;

    @NonNull
    public final TextView selectedDistanceText;

    /**
     * Private, so instances come only from bind, which has already rejected any null argument.
     */
    private ContentScrollingLocalityBinding(@NonNull RelativeLayout rootLayout,
                                            @NonNull CheckBox allLocalitiesCheckBox, @NonNull CardView distanceSliderCard,
                                            @NonNull ConstraintLayout distanceSliderLayout, @NonNull SeekBar localitySlider,
                                            @NonNull RelativeLayout localityContainer, @NonNull RecyclerView localityList,
                                            @NonNull View separatorListTop, @NonNull TextView cblText, @NonNull TextView currentCityText,
                                            @NonNull TextView maxDistanceText, @NonNull TextView minDistanceText,
                                            @NonNull TextView selectedDistanceText) {
        this.rootLayout = rootLayout;
        this.allLocalitiesCheckBox = allLocalitiesCheckBox;
        this.distanceSliderCard = distanceSliderCard;
        this.distanceSliderLayout = distanceSliderLayout;
        this.localitySlider = localitySlider;
        this.localityContainer = localityContainer;
        this.localityList = localityList;
        this.separatorListTop = separatorListTop;
        this.cblText = cblText;
        this.currentCityText = currentCityText;
        this.maxDistanceText = maxDistanceText;
        this.minDistanceText = minDistanceText;
        this.selectedDistanceText = selectedDistanceText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attach set to false and then adds the root itself. Parent still supplies
     * layout params, and attachment stays under this method's control. A true attachToParent needs
     * a non-null parent, since addView is called on it directly. bind runs after the add, so a
     * missing child throws once the view is already in parent.
     */
    @NonNull
    public static ContentScrollingLocalityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_scrolling_locality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentScrollingLocalityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Every break leaves it set to the view that was
        // not found, and the code after the block turns that id into the error message.
        int id;
        // Each failed lookup breaks out of this labeled block instead of returning, so all
        // failures share the one throw below it. Reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.allLocalitiesCheckBox;
            // findChildViewById returns null when no view under rootView has the id. A view that
            // exists with the wrong type fails the assignment's cast with ClassCastException
            // instead.
            CheckBox allLocalitiesCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (allLocalitiesCheckBox == null) {
                break missingId;
            }

            id = R.id.cv_distance_slider;
            CardView distanceSliderCard = ViewBindings.findChildViewById(rootView, id);
            if (distanceSliderCard == null) {
                break missingId;
            }

            id = R.id.ll_distance_slider;
            ConstraintLayout distanceSliderLayout = ViewBindings.findChildViewById(rootView, id);
            if (distanceSliderLayout == null) {
                break missingId;
            }

            id = R.id.localitySlider;
            SeekBar localitySlider = ViewBindings.findChildViewById(rootView, id);
            if (localitySlider == null) {
                break missingId;
            }

            // Cast from the root without a lookup, so this step can never take the missing-view
            // path.
            RelativeLayout localityContainer = (RelativeLayout) rootView;

            id = R.id.rvLocality;
            RecyclerView localityList = ViewBindings.findChildViewById(rootView, id);
            if (localityList == null) {
                break missingId;
            }

            id = R.id.separator_list_top;
            View separatorListTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorListTop == null) {
                break missingId;
            }

            id = R.id.tv_cbl;
            TextView cblText = ViewBindings.findChildViewById(rootView, id);
            if (cblText == null) {
                break missingId;
            }

            id = R.id.tvCurrentCity;
            TextView currentCityText = ViewBindings.findChildViewById(rootView, id);
            if (currentCityText == null) {
                break missingId;
            }

            id = R.id.tvMaxDistance;
            TextView maxDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (maxDistanceText == null) {
                break missingId;
            }

            id = R.id.tvMinDistance;
            TextView minDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (minDistanceText == null) {
                break missingId;
            }

            id = R.id.tvSelectedDistance;
            TextView selectedDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (selectedDistanceText == null) {
                break missingId;
            }

            return new ContentScrollingLocalityBinding((RelativeLayout) rootView, allLocalitiesCheckBox,
                    distanceSliderCard, distanceSliderLayout, localitySlider, localityContainer, localityList,
                    separatorListTop, cblText, currentCityText, maxDistanceText, minDistanceText,
                    selectedDistanceText);
        }
        // Turns the failing id into its full resource name for the message. For example, if only
        // tvMaxDistance is absent, the eight earlier lookups succeed, id holds R.id.tvMaxDistance
        // at the break, and the exception names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent and no attachment, so the root's layout params are not resolved
     * against any parent.
     */
    @NonNull
    public static ContentScrollingLocalityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
