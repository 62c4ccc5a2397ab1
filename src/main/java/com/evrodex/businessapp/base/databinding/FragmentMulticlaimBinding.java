/*
 * Holds typed references to every view in the fragment_multiclaim layout that callers work with,
 * so they read fields instead of repeating id lookups. A caller either inflates the layout through
 * one of the inflate methods, which pass the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required id in a fixed order and builds the object through
 * the private constructor only when every one is found. The first missing id ends the lookup with
 * a NullPointerException naming that id. All fields are final, so one instance stays tied to one
 * inflated view tree.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentMulticlaimBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot. It is the same object as
   * rootLayout, since bind casts the one root view for both.
   */
  private final ConstraintLayout rootView;

  public final Button addBusinessBtn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the views
   * listed by this group and by the other Group fields can be shown or hidden as one unit.
   */
  public final Group addBusinessCard;

  public final View businessTitleSeparator;

  public final Button claimBtn;

  public final Button continueClaimBtn;

  public final TextView findBusinessDesc;

  public final TextView findBusinessTitle;

  /**
   * A Guideline draws nothing and only marks a position that other views are constrained to.
   * Changing its guide percent or offset moves every view tied to it.
   */
  public final Guideline leftMargin;

  public final TextView loadingText;

  /**
   * Holds the same object as the private root, but public and typed, so callers can reach the root
   * without going through getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final Group pendingClaimCard;

  /**
   * The RecyclerViews get no adapter or layout manager here; the caller must set both before any
   * rows appear.
   */
  public final RecyclerView pendingClaimList;

  public final Guideline rightMargin;

  public final ScrollView scrollView;

  public final View tempView1;

  public final View tempView2;

  public final Group unClaimedCard;

  public final TextView unClaimedCount;

  public final RecyclerView unClaimedList;

  public final TextView unClaimedTitle;

  public final View unclaimedSeparator;

  public final TextView userName;

  public final Group verifiedClaimCard;

  public final RecyclerView verifiedClaimList;

  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores the references and performs no checks.
   */
  private FragmentMulticlaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBusinessBtn, @NonNull Group addBusinessCard,
      @NonNull View businessTitleSeparator, @NonNull Button claimBtn,
      @NonNull Button continueClaimBtn, @NonNull TextView findBusinessDesc,
      @NonNull TextView findBusinessTitle, @NonNull Guideline leftMargin,
      @NonNull TextView loadingText, @NonNull ConstraintLayout rootLayout,
      @NonNull Group pendingClaimCard, @NonNull RecyclerView pendingClaimList,
      @NonNull Guideline rightMargin, @NonNull ScrollView scrollView, @NonNull View tempView1,
      @NonNull View tempView2, @NonNull Group unClaimedCard, @NonNull TextView unClaimedCount,
      @NonNull RecyclerView unClaimedList, @NonNull TextView unClaimedTitle,
      @NonNull View unclaimedSeparator, @NonNull TextView userName,
      @NonNull Group verifiedClaimCard, @NonNull RecyclerView verifiedClaimList,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.addBusinessBtn = addBusinessBtn;
    this.addBusinessCard = addBusinessCard;
    this.businessTitleSeparator = businessTitleSeparator;
    this.claimBtn = claimBtn;
    this.continueClaimBtn = continueClaimBtn;
    this.findBusinessDesc = findBusinessDesc;
    this.findBusinessTitle = findBusinessTitle;
    this.leftMargin = leftMargin;
    this.loadingText = loadingText;
    this.rootLayout = rootLayout;
    this.pendingClaimCard = pendingClaimCard;
    this.pendingClaimList = pendingClaimList;
    this.rightMargin = rightMargin;
    this.scrollView = scrollView;
    this.tempView1 = tempView1;
    this.tempView2 = tempView2;
    this.unClaimedCard = unClaimedCard;
    this.unClaimedCount = unClaimedCount;
    this.unClaimedList = unClaimedList;
    this.unClaimedTitle = unClaimedTitle;
    this.unclaimedSeparator = unclaimedSeparator;
    this.userName = userName;
    this.verifiedClaimCard = verifiedClaimCard;
    this.verifiedClaimList = verifiedClaimList;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to ConstraintLayout so call sites need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentMulticlaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulticlaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself rather
    // than parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_multiclaim, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds every required id. The root itself must be a
   * ConstraintLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentMulticlaimBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw. Only the final
    // return leaves the block normally, so reaching the throw always means a view was missing. For
    // example, if business_title_separator is absent, id still holds R.id.business_title_separator
    // at the break, the message names that entry, and the views after it are never looked up.
    missingId: {
      id = R.id.addBusinessBtn;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type, so a view of another class under this id fails with ClassCastException rather than
      // returning null.
      Button addBusinessBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBusinessBtn == null) {
        break missingId;
      }

      id = R.id.addBusinessCard;
      Group addBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (addBusinessCard == null) {
        break missingId;
      }

      id = R.id.business_title_separator;
      View businessTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (businessTitleSeparator == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      Button claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.continueClaimBtn;
      Button continueClaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueClaimBtn == null) {
        break missingId;
      }

      id = R.id.find_business_desc;
      TextView findBusinessDesc = ViewBindings.findChildViewById(rootView, id);
      if (findBusinessDesc == null) {
        break missingId;
      }

      id = R.id.find_business_title;
      TextView findBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (findBusinessTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because findChildViewById searches only
      // below rootView. A root that is not a ConstraintLayout fails here, after the first nine
      // lookups have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pendingClaimCard;
      Group pendingClaimCard = ViewBindings.findChildViewById(rootView, id);
      if (pendingClaimCard == null) {
        break missingId;
      }

      id = R.id.pendingClaimList;
      RecyclerView pendingClaimList = ViewBindings.findChildViewById(rootView, id);
      if (pendingClaimList == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.temp_view1;
      View tempView1 = ViewBindings.findChildViewById(rootView, id);
      if (tempView1 == null) {
        break missingId;
      }

      id = R.id.temp_view2;
      View tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      id = R.id.unClaimedCard;
      Group unClaimedCard = ViewBindings.findChildViewById(rootView, id);
      if (unClaimedCard == null) {
        break missingId;
      }

      id = R.id.unClaimedCount;
      TextView unClaimedCount = ViewBindings.findChildViewById(rootView, id);
      if (unClaimedCount == null) {
        break missingId;
      }

      id = R.id.unClaimedList;
      RecyclerView unClaimedList = ViewBindings.findChildViewById(rootView, id);
      if (unClaimedList == null) {
        break missingId;
      }

      id = R.id.unClaimedTitle;
      TextView unClaimedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unClaimedTitle == null) {
        break missingId;
      }

      id = R.id.unclaimed_separator;
      View unclaimedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (unclaimedSeparator == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifiedClaimCard;
      Group verifiedClaimCard = ViewBindings.findChildViewById(rootView, id);
      if (verifiedClaimCard == null) {
        break missingId;
      }

      id = R.id.verifiedClaimList;
      RecyclerView verifiedClaimList = ViewBindings.findChildViewById(rootView, id);
      if (verifiedClaimList == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same object, cast twice.
      return new FragmentMulticlaimBinding((ConstraintLayout) rootView, addBusinessBtn,
          addBusinessCard, businessTitleSeparator, claimBtn, continueClaimBtn, findBusinessDesc,
          findBusinessTitle, leftMargin, loadingText, rootLayout, pendingClaimCard, pendingClaimList,
          rightMargin, scrollView, tempView1, tempView2, unClaimedCard, unClaimedCount,
          unClaimedList, unClaimedTitle, unclaimedSeparator, userName, verifiedClaimCard,
          verifiedClaimList, view1, view2, view3, view4);
    }
    // getResourceName returns the full package:type/entry form, so a missing claimBtn yields a
    // message ending in id/claimBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. The layout file
    // and this class must agree on every id, or binding fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
