/*
 * Connects the inflated item_lead_list_new_v2 layout, whose root is a CardView, to one typed final
 * field per child view so callers reach each view without their own lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by
 * resource ID in a fixed order, stops at the first one that is absent and throws with that ID's
 * resource name. Only when every lookup succeeds does bind call the private constructor, so each
 * public field of a returned instance is non-null. Instances share no state; each holds references
 * into its own view tree.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceViewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * class; instances come only from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ItemLeadListNewV2Binding implements ViewBinding {
    public final Button btnFeedback;
    public final Button btnRating;
    /**
     * Same object as the private rootView, exposed publicly; bind fills it by casting the root
     * itself, not by an ID lookup.
     */
    public final CardView rootCard;
    public final ChipGroup chipGroupServices;
    public final ImageView bookmarkIcon;
    public final ImageView callIcon;
    public final ImageView callStatusIcon;
    public final ImageView feedbackDescriptionIcon;
    public final ImageView infoIcon;
    public final ImageView menuMoreIcon;
    public final LinearLayout bottomLayout;
    public final RelativeLayout callLayout;
    public final CustomChatPresenceViewV2 chatPresenceView;
    public final LinearLayout contentLayout;
    public final LinearLayout cplLayout;
    public final LinearLayout feedbackDescriptionLayout;
    public final TextView assigneeName;
    public final TextView closedDescription;
    public final TextView containmentZone;
    public final TextView cplDiscount;
    public final TextView cplOffer;
    public final TextView date;
    public final TextView feedbackDescription;
    public final TextView jcrBonusAdded;
    public final TextView jcrDescription;
    public final TextView leadStatusSuggested;
    public final TextView needLocality;
    public final TextView newLabel;
    public final TextView premiumLead;
    public final TextView premiumLeadDescription;
    public final TextView reconnectDescription;
    public final TextView status;
    public final TextView subStatus;
    public final TextView userName;
    public final View bottomSpace;
    public final View callView;
    public final View chatView;
    public final View underline;
    /**
     * Root of the inflated tree, reached through getRootView or getRoot.
     */
    private final CardView rootView;

    /**
     * Stores the views exactly as given and checks nothing itself, so the non-null guarantee of
     * the fields rests on bind being the only caller.
     */
    private ItemLeadListNewV2Binding(CardView rootView, Button btnFeedback, Button btnRating, CardView rootCard, ChipGroup chipGroupServices, ImageView bookmarkIcon, ImageView callIcon, ImageView callStatusIcon, ImageView feedbackDescriptionIcon, ImageView infoIcon, ImageView menuMoreIcon, LinearLayout bottomLayout, RelativeLayout callLayout, CustomChatPresenceViewV2 chatPresenceView, LinearLayout contentLayout, LinearLayout cplLayout, LinearLayout feedbackDescriptionLayout, TextView assigneeName, TextView closedDescription, TextView containmentZone, TextView cplDiscount, TextView cplOffer, TextView date, TextView feedbackDescription, TextView jcrBonusAdded, TextView jcrDescription, TextView leadStatusSuggested, TextView needLocality, TextView newLabel, TextView premiumLead, TextView premiumLeadDescription, TextView reconnectDescription, TextView status, TextView subStatus, TextView userName, View bottomSpace, View callView, View chatView, View underline) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.btnRating = btnRating;
        this.rootCard = rootCard;
        this.chipGroupServices = chipGroupServices;
        this.bookmarkIcon = bookmarkIcon;
        this.callIcon = callIcon;
        this.callStatusIcon = callStatusIcon;
        this.feedbackDescriptionIcon = feedbackDescriptionIcon;
        this.infoIcon = infoIcon;
        this.menuMoreIcon = menuMoreIcon;
        this.bottomLayout = bottomLayout;
        this.callLayout = callLayout;
        this.chatPresenceView = chatPresenceView;
        this.contentLayout = contentLayout;
        this.cplLayout = cplLayout;
        this.feedbackDescriptionLayout = feedbackDescriptionLayout;
        this.assigneeName = assigneeName;
        this.closedDescription = closedDescription;
        this.containmentZone = containmentZone;
        this.cplDiscount = cplDiscount;
        this.cplOffer = cplOffer;
        this.date = date;
        this.feedbackDescription = feedbackDescription;
        this.jcrBonusAdded = jcrBonusAdded;
        this.jcrDescription = jcrDescription;
        this.leadStatusSuggested = leadStatusSuggested;
        this.needLocality = needLocality;
        this.newLabel = newLabel;
        this.premiumLead = premiumLead;
        this.premiumLeadDescription = premiumLeadDescription;
        this.reconnectDescription = reconnectDescription;
        this.status = status;
        this.subStatus = subStatus;
        this.userName = userName;
        this.bottomSpace = bottomSpace;
        this.callView = callView;
        this.chatView = chatView;
        this.underline = underline;
    }

    /**
     * Overload for a detached view: a null parent and false mean the layout is inflated without
     * parent layout params and added nowhere.
     */
    public static ItemLeadListNewV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because the root is added with
     * parent.addView; with false, a parent is only used to build the root's layout params during
     * inflation.
     */
    public static ItemLeadListNewV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // bind needs since it casts that root to CardView; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.item_lead_list_new_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. On success it returns a new binding; on
     * the first missing child it throws NullPointerException naming that child; if the root is not
     * a CardView the cast below throws ClassCastException.
     */
    public static ItemLeadListNewV2Binding bind(View rootView) {
        // Holds the ID of the current lookup, so after a break it still names the view that was
        // not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error code after the block, while
        // full success returns from inside it, so that code runs only on failure.
        missingId: {
            // Each ID is assigned before its lookup; swapping the two lines would make the error
            // message name the previous view instead of the missing one.
            id = R.id.btn_feedback;
            // The cast assumes the layout declares this ID on a Button; a different widget class
            // here would throw ClassCastException.
            Button btnFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btnRating;
            Button btnRating = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRating == null) {
                break missingId;
            }

            // The root needs no lookup; since this cast comes after the two button checks, a
            // missing button is reported before a wrong root type.
            CardView rootCard = (CardView) rootView;

            id = R.id.cgServices;
            ChipGroup chipGroupServices = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroupServices == null) {
                break missingId;
            }

            id = R.id.iv_bookmark_new;
            ImageView bookmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkIcon == null) {
                break missingId;
            }

            id = R.id.iv_call;
            ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (callIcon == null) {
                break missingId;
            }

            id = R.id.iv_call_status;
            ImageView callStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (callStatusIcon == null) {
                break missingId;
            }

            id = R.id.iv_feedback_description;
            ImageView feedbackDescriptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackDescriptionIcon == null) {
                break missingId;
            }

            id = R.id.iv_Info;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.iv_menu_more;
            ImageView menuMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuMoreIcon == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_call;
            RelativeLayout callLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (callLayout == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            // The layout must use the app's own presence view class for this ID, because the
            // result is cast to it.
            CustomChatPresenceViewV2 chatPresenceView = (CustomChatPresenceViewV2) ViewBindings.findChildViewById(rootView, id);
            if (chatPresenceView == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_cpl_new;
            LinearLayout cplLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cplLayout == null) {
                break missingId;
            }

            id = R.id.ll_feedback_description;
            LinearLayout feedbackDescriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (feedbackDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.tv_assignee_name;
            TextView assigneeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (assigneeName == null) {
                break missingId;
            }

            id = R.id.tv_closed_des_new;
            TextView closedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closedDescription == null) {
                break missingId;
            }

            id = R.id.tv_containment_zone;
            TextView containmentZone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (containmentZone == null) {
                break missingId;
            }

            id = R.id.tv_cpl_discount_new;
            TextView cplDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cplDiscount == null) {
                break missingId;
            }

            id = R.id.tv_cpl_offer_new;
            TextView cplOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cplOffer == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_feedback_description;
            TextView feedbackDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackDescription == null) {
                break missingId;
            }

            id = R.id.tv_jcr_bonus_added;
            TextView jcrBonusAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jcrBonusAdded == null) {
                break missingId;
            }

            id = R.id.tv_jcr_des;
            TextView jcrDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jcrDescription == null) {
                break missingId;
            }

            id = R.id.tv_lead_status_suggested;
            TextView leadStatusSuggested = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leadStatusSuggested == null) {
                break missingId;
            }

            id = R.id.tv_need_locality;
            TextView needLocality = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (needLocality == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView newLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (newLabel == null) {
                break missingId;
            }

            id = R.id.tv_premium_lead;
            TextView premiumLead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumLead == null) {
                break missingId;
            }

            id = R.id.tv_premium_lead_des;
            TextView premiumLeadDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (premiumLeadDescription == null) {
                break missingId;
            }

            id = R.id.tv_reconnect_des_new;
            TextView reconnectDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reconnectDescription == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tv_sub_status;
            TextView subStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subStatus == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view_bottom_space;
            // These last four are plain View, so no cast is made and any view class in the layout
            // satisfies them.
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.view_call;
            View callView = ViewBindings.findChildViewById(rootView, id);
            if (callView == null) {
                break missingId;
            }

            id = R.id.view_chat;
            View chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            id = R.id.view_underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            // Reached only after all 37 lookups succeeded; the root is passed twice, once as the
            // private root and once as rootCard.
            return new ItemLeadListNewV2Binding((CardView) rootView, btnFeedback, btnRating,
                    rootCard, chipGroupServices, bookmarkIcon, callIcon, callStatusIcon,
                    feedbackDescriptionIcon, infoIcon, menuMoreIcon, bottomLayout, callLayout,
                    chatPresenceView, contentLayout, cplLayout, feedbackDescriptionLayout,
                    assigneeName, closedDescription, containmentZone, cplDiscount, cplOffer, date,
                    feedbackDescription, jcrBonusAdded, jcrDescription, leadStatusSuggested,
                    needLocality, newLabel, premiumLead, premiumLeadDescription,
                    reconnectDescription, status, subStatus, userName, bottomSpace, callView,
                    chatView, underline);
        }
        // Turns the failing ID into its full resource name for the message; for example, a layout
        // lacking tv_date gives a message ending in id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        // Later IDs are never checked after the first failure, so each call reports at most one
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root typed as CardView, so callers can use card methods without a cast.
     */
    public CardView getRootView() {
        return rootView;
    }

    /**
     * ViewBinding's required accessor; it returns the same object as getRootView and rootCard.
     */
    public View getRoot() {
        return getRootView();
    }
}
