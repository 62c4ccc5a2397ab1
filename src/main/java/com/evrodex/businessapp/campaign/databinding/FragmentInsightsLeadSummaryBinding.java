package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the fragment_insights_lead_summary layout.
 */
public final class FragmentInsightsLeadSummaryBinding implements ViewBinding {

  /**
   * The root layout of the lead summary fragment.
   */
  @NonNull
  private final NestedScrollView rootLayout;

  /**
   * By-service card.
   */
  @NonNull
  public final CardView byServiceCard;

  /**
   * "Equals one" icon.
   */
  @NonNull
  public final ImageView equalsOneIcon;

  /**
   * "Equals two" icon.
   */
  @NonNull
  public final ImageView equalsTwoIcon;

  /**
   * "Minus" icon.
   */
  @NonNull
  public final ImageView minusIcon;

  /**
   * RecyclerView for the list of needs.
   */
  @NonNull
  public final RecyclerView needList;

  /**
   * By-service label.
   */
  @NonNull
  public final TextView byServiceLabel;

  /**
   * Distributed leads label.
   */
  @NonNull
  public final TextView distributedLeads;

  /**
   * Distributed leads count.
   */
  @NonNull
  public final TextView distributedLeadsCount;

  /**
   * Leads label.
   */
  @NonNull
  public final TextView leads;

  /**
   * Leads count.
   */
  @NonNull
  public final TextView leadsCount;

  /**
   * Leads project label.
   */
  @NonNull
  public final TextView leadsProject;

  /**
   * Leads project count.
   */
  @NonNull
  public final TextView leadsProjectCount;

  /**
   * Scrapped leads label.
   */
  @NonNull
  public final TextView scrappedLeads;

  /**
   * Scrapped leads count.
   */
  @NonNull
  public final TextView scrappedLeadsCount;

  /**
   * Service leads label.
   */
  @NonNull
  public final TextView serviceLeads;

  /**
   * Private constructor - use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   *
   * @param rootLayout         Root scroll view
   * @param byServiceCard      By-service card
   * @param equalsOneIcon      Equals one icon
   * @param equalsTwoIcon      Equals two icon
   * @param minusIcon          Minus icon
   * @param needList           List of needs
   * @param byServiceLabel     By-service label
   * @param distributedLeads   Distributed leads label
   * @param distributedLeadsCount Distributed leads count
   * @param leads              Leads label
   * @param leadsCount         Leads count
   * @param leadsProject       Leads project label
   * @param leadsProjectCount  Leads project count
   * @param scrappedLeads      Scrapped leads label
   * @param scrappedLeadsCount Scrapped leads count
   * @param serviceLeads       Service leads label
   */
  private FragmentInsightsLeadSummaryBinding(
          @NonNull NestedScrollView rootLayout,
          @NonNull CardView byServiceCard,
          @NonNull ImageView equalsOneIcon,
          @NonNull ImageView equalsTwoIcon,
          @NonNull ImageView minusIcon,
          @NonNull RecyclerView needList,
          @NonNull TextView byServiceLabel,
          @NonNull TextView distributedLeads,
          @NonNull TextView distributedLeadsCount,
          @NonNull TextView leads,
          @NonNull TextView leadsCount,
          @NonNull TextView leadsProject,
          @NonNull TextView leadsProjectCount,
          @NonNull TextView scrappedLeads,
          @NonNull TextView scrappedLeadsCount,
          @NonNull TextView serviceLeads) {
    // No checks happen here. Non-null, correctly typed arguments are guaranteed only when called
    // from bind().
    this.rootLayout = rootLayout;
    this.byServiceCard = byServiceCard;
    this.equalsOneIcon = equalsOneIcon;
    this.equalsTwoIcon = equalsTwoIcon;
    this.minusIcon = minusIcon;
    this.needList = needList;
    this.byServiceLabel = byServiceLabel;
    this.distributedLeads = distributedLeads;
    this.distributedLeadsCount = distributedLeadsCount;
    this.leads = leads;
    this.leadsCount = leadsCount;
    this.leadsProject = leadsProject;
    this.leadsProjectCount = leadsProjectCount;
    this.scrappedLeads = scrappedLeads;
    this.scrappedLeadsCount = scrappedLeadsCount;
    this.serviceLeads = serviceLeads;
  }

  /**
   * Inflates the lead summary fragment layout.
   *
   * @param inflater the layout inflater
   * @return the fragment binding instance
   */
  @NonNull
  public static FragmentInsightsLeadSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root NestedScrollView gets no layout params from its XML attributes.
    // The caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the lead summary fragment layout with optional parent attachment.
   *
   * @param inflater the layout inflater
   * @param parent   the parent view group
   * @param attachToParent whether to attach to parent
   * @return the fragment binding instance
   */
  @NonNull
  public static FragmentInsightsLeadSummaryBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // Never attached during inflation. The parent is passed only so the root's layout params are
    // built for that parent type.
    View root = inflater.inflate(R.layout.fragment_insights_lead_summary, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view references using the provided view.
   *
   * @param rootView root view of the fragment layout
   * @return bound fragment binding instance
   */
  @NonNull
  public static FragmentInsightsLeadSummaryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error below can name the view that failed.
    int id;
    // Any missing view breaks out here and skips the return. The only ways out of bind() are a
    // fully bound object or an exception.
    missingId:
    {
      // byService is checked first, so a layout with every view missing reports byService.
      id = R.id.byService;
      // findChildViewById looks only among rootView's descendants, never at rootView itself.
      CardView byServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (byServiceCard == null) {
        break missingId;
      }

      id = R.id.ivEqualsOne;
      ImageView equalsOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (equalsOneIcon == null) {
        break missingId;
      }

      id = R.id.ivEqualsTwo;
      ImageView equalsTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (equalsTwoIcon == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.needList;
      // The lookup result is cast to RecyclerView on assignment. A different view type under this
      // ID throws ClassCastException rather than the missing-view error.
      RecyclerView needList = ViewBindings.findChildViewById(rootView, id);
      if (needList == null) {
        break missingId;
      }

      id = R.id.tvByService;
      TextView byServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (byServiceLabel == null) {
        break missingId;
      }

      // Each label and its count are separate views, and both must be present for bind() to
      // succeed.
      id = R.id.tvDistributedLeads;
      TextView distributedLeads = ViewBindings.findChildViewById(rootView, id);
      if (distributedLeads == null) {
        break missingId;
      }

      id = R.id.tvDistributedLeadsCount;
      TextView distributedLeadsCount = ViewBindings.findChildViewById(rootView, id);
      if (distributedLeadsCount == null) {
        break missingId;
      }

      id = R.id.tvLeads;
      TextView leads = ViewBindings.findChildViewById(rootView, id);
      if (leads == null) {
        break missingId;
      }

      id = R.id.tvLeadsCount;
      TextView leadsCount = ViewBindings.findChildViewById(rootView, id);
      if (leadsCount == null) {
        break missingId;
      }

      id = R.id.tvLeadsProject;
      TextView leadsProject = ViewBindings.findChildViewById(rootView, id);
      if (leadsProject == null) {
        break missingId;
      }

      id = R.id.tvLeadsProjectCount;
      TextView leadsProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (leadsProjectCount == null) {
        break missingId;
      }

      id = R.id.tvScrappedLeads;
      TextView scrappedLeads = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLeads == null) {
        break missingId;
      }

      id = R.id.tvScrappedLeadsCount;
      TextView scrappedLeadsCount = ViewBindings.findChildViewById(rootView, id);
      if (scrappedLeadsCount == null) {
        break missingId;
      }

      id = R.id.tvServiceLeads;
      TextView serviceLeads = ViewBindings.findChildViewById(rootView, id);
      if (serviceLeads == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView for this cast to succeed.
      return new FragmentInsightsLeadSummaryBinding(
              (NestedScrollView) rootView,
              byServiceCard,
              equalsOneIcon,
              equalsTwoIcon,
              minusIcon,
              needList,
              byServiceLabel,
              distributedLeads,
              distributedLeadsCount,
              leads,
              leadsCount,
              leadsProject,
              leadsProjectCount,
              scrappedLeads,
              scrappedLeadsCount,
              serviceLeads
      );
    }
    // Builds a name such as "<package>:id/tvLeadsCount" from the last ID tried.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Same instance as getRoot(), typed as NestedScrollView.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
