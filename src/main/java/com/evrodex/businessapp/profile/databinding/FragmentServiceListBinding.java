/*
 * Binds fragment_service_list, a NestedScrollView root holding four card groups named executive,
 * locality, service and post, each with a CardView, an icon and a text view, plus a count text per
 * group, two guidelines, a manage-ads text and three link texts. Both inflate overloads inflate
 * without attaching, optionally add the root to parent, then call bind. bind looks up all
 * twenty-two children in a fixed order and stops at the first one absent, so a built binding holds
 * no null references, and the constructor stores them positionally.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentServiceListBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot and getRootLayout both return it, the latter typed as
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final CardView executiveContainer;

  public final ImageView executiveIcon;

  public final TextView executiveText;

  /**
   * leftMargin and rightMargin are ConstraintLayout Guideline views; they are looked up like any
   * other child, so removing either from the layout makes bind throw.
   */
  public final Guideline leftMargin;

  public final CardView localityContainer;

  public final ImageView localityIcon;

  public final TextView localityText;

  public final TextView manageAdsText;

  /**
   * Each of the four card groups binds its CardView, ImageView and TextView as three independent
   * lookups, so the layout must keep all three ids for every group.
   */
  public final CardView postContainer;

  public final ImageView postIcon;

  public final TextView postText;

  public final Guideline rightMargin;

  public final CardView serviceContainer;

  public final ImageView serviceIcon;

  public final TextView serviceTypeText;

  public final TextView textLink;

  public final TextView textLink1;

  public final TextView textLink2;

  /**
   * The four count texts are bound from ids named tvExecutiveCount, tvLocalityCount,
   * tvServiceCount and tvpostCount; the last id is lowercase after tv, unlike the field name, and
   * any id rename must be matched in bind.
   */
  public final TextView executiveCountText;

  public final TextView localityCountText;

  public final TextView serviceCountText;

  public final TextView postCountText;

  /**
   * Parameters are positional and twelve of them are TextView, so swapping two in this signature
   * or in the call from bind still compiles but binds the wrong views; keep both lists in the same
   * order as the fields.
   */
  private FragmentServiceListBinding(NestedScrollView rootView, CardView executiveContainer,
      ImageView executiveIcon, TextView executiveText, Guideline leftMargin,
      CardView localityContainer, ImageView localityIcon, TextView localityText,
      TextView manageAdsText, CardView postContainer, ImageView postIcon, TextView postText,
      Guideline rightMargin, CardView serviceContainer, ImageView serviceIcon,
      TextView serviceTypeText, TextView textLink, TextView textLink1, TextView textLink2,
      TextView executiveCountText, TextView localityCountText, TextView serviceCountText,
      TextView postCountText) {
    this.rootView = rootView;
    this.executiveContainer = executiveContainer;
    this.executiveIcon = executiveIcon;
    this.executiveText = executiveText;
    this.leftMargin = leftMargin;
    this.localityContainer = localityContainer;
    this.localityIcon = localityIcon;
    this.localityText = localityText;
    this.manageAdsText = manageAdsText;
    this.postContainer = postContainer;
    this.postIcon = postIcon;
    this.postText = postText;
    this.rightMargin = rightMargin;
    this.serviceContainer = serviceContainer;
    this.serviceIcon = serviceIcon;
    this.serviceTypeText = serviceTypeText;
    this.textLink = textLink;
    this.textLink1 = textLink1;
    this.textLink2 = textLink2;
    this.executiveCountText = executiveCountText;
    this.localityCountText = localityCountText;
    this.serviceCountText = serviceCountText;
    this.postCountText = postCountText;
  }

  public NestedScrollView getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentServiceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the view;
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceListBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so later ids are never searched; bind
      // reports only one missing view per call even if several are absent.
      id = R.id.executiveContainer;
      CardView executiveContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (executiveContainer == null) {
        break missingId;
      }

      id = R.id.executiveIcon;
      ImageView executiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (executiveIcon == null) {
        break missingId;
      }

      id = R.id.executiveText;
      TextView executiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (executiveText == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.localityContainer;
      CardView localityContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (localityContainer == null) {
        break missingId;
      }

      id = R.id.localityIcon;
      ImageView localityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (localityIcon == null) {
        break missingId;
      }

      id = R.id.localityText;
      TextView localityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (localityText == null) {
        break missingId;
      }

      id = R.id.manageAdsText;
      TextView manageAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAdsText == null) {
        break missingId;
      }

      id = R.id.postContainer;
      CardView postContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.postIcon;
      ImageView postIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.postText;
      TextView postText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.serviceContainer;
      CardView serviceContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTypeText;
      TextView serviceTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      // textLink, textLink1 and textLink2 are three separate required views, checked in that
      // order.
      id = R.id.textLink;
      TextView textLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textLink1;
      TextView textLink1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLink1 == null) {
        break missingId;
      }

      id = R.id.textLink2;
      TextView textLink2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLink2 == null) {
        break missingId;
      }

      id = R.id.tvExecutiveCount;
      TextView executiveCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (executiveCountText == null) {
        break missingId;
      }

      id = R.id.tvLocalityCount;
      TextView localityCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (localityCountText == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      TextView serviceCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceCountText == null) {
        break missingId;
      }

      // The last lookup; if only tvpostCount is absent, all twenty-one earlier lookups succeed and
      // the error message names tvpostCount.
      id = R.id.tvpostCount;
      TextView postCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postCountText == null) {
        break missingId;
      }

      // The NestedScrollView cast comes only after all lookups succeed, so a root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentServiceListBinding((NestedScrollView) rootView, executiveContainer,
          executiveIcon, executiveText, leftMargin, localityContainer, localityIcon, localityText,
          manageAdsText, postContainer, postIcon, postText, rightMargin, serviceContainer,
          serviceIcon, serviceTypeText, textLink, textLink1, textLink2, executiveCountText,
          localityCountText, serviceCountText, postCountText);
    }
    // id still holds the id of the lookup that broke out; getResourceName turns it into the
    // package:id/name form, and would throw Resources.NotFoundException for an id unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
