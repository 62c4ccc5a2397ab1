/*
 * Wraps the item_package_suggestion layout so callers get typed references to its 26 child views
 * without looking them up by id themselves. The views come in three parallel sets, marked One, Two
 * and Three, each holding a pay button and the same text fields, plus one extra tvMpcSuggestion
 * text view. Callers create an instance through inflate or inflateWithParent, which inflate the
 * layout and hand it to bind, or call bind directly on an existing view. bind either returns a
 * fully populated instance or throws, so no field is ever left null.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable; a binding is created only through the static factories, since the
 * constructor is private.
 */
public final class ItemPackageSuggestionBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and reached through getRoot; bind casts it to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Fields for the three suggestion sets follow alphabetical order, so each Three field comes
   * before its Two field; keep that in mind when matching a field to a position on screen.
   */
  @NonNull
  public final Button btnPaySuggestionOne;

  @NonNull
  public final Button btnPaySuggestionThree;

  @NonNull
  public final Button btnPaySuggestionTwo;

  @NonNull
  public final TextView tvAvgEarningsOne;

  @NonNull
  public final TextView tvAvgEarningsThree;

  @NonNull
  public final TextView tvAvgEarningsTwo;

  @NonNull
  public final TextView tvBonusPercentageOne;

  @NonNull
  public final TextView tvBonusPercentageThree;

  @NonNull
  public final TextView tvBonusPercentageTwo;

  @NonNull
  public final TextView tvDurationOne;

  @NonNull
  public final TextView tvDurationThree;

  @NonNull
  public final TextView tvDurationTwo;

  @NonNull
  public final TextView tvIndividualWebsiteOne;

  @NonNull
  public final TextView tvIndividualWebsiteThree;

  @NonNull
  public final TextView tvIndividualWebsiteTwo;

  @NonNull
  public final TextView tvInvestmentAmountOne;

  @NonNull
  public final TextView tvInvestmentAmountThree;

  @NonNull
  public final TextView tvInvestmentAmountTwo;

  @NonNull
  public final TextView tvLeadCountOne;

  @NonNull
  public final TextView tvLeadCountThree;

  @NonNull
  public final TextView tvLeadCountTwo;

  @NonNull
  public final TextView tvMaxEarningsOne;

  @NonNull
  public final TextView tvMaxEarningsThree;

  @NonNull
  public final TextView tvMaxEarningsTwo;

  /**
   * A single view, not part of the One/Two/Three sets.
   */
  @NonNull
  public final TextView tvMpcSuggestion;

  /**
   * Arguments are positional and most share the TextView type, so bind must pass them in exactly
   * this order; swapping two would compile and silently bind the wrong view to a field.
   */
  private ItemPackageSuggestionBinding(@NonNull LinearLayout root,
      @NonNull Button btnPaySuggestionOne, @NonNull Button btnPaySuggestionThree,
      @NonNull Button btnPaySuggestionTwo, @NonNull TextView tvAvgEarningsOne,
      @NonNull TextView tvAvgEarningsThree, @NonNull TextView tvAvgEarningsTwo,
      @NonNull TextView tvBonusPercentageOne, @NonNull TextView tvBonusPercentageThree,
      @NonNull TextView tvBonusPercentageTwo, @NonNull TextView tvDurationOne,
      @NonNull TextView tvDurationThree, @NonNull TextView tvDurationTwo,
      @NonNull TextView tvIndividualWebsiteOne, @NonNull TextView tvIndividualWebsiteThree,
      @NonNull TextView tvIndividualWebsiteTwo, @NonNull TextView tvInvestmentAmountOne,
      @NonNull TextView tvInvestmentAmountThree, @NonNull TextView tvInvestmentAmountTwo,
      @NonNull TextView tvLeadCountOne, @NonNull TextView tvLeadCountThree,
      @NonNull TextView tvLeadCountTwo, @NonNull TextView tvMaxEarningsOne,
      @NonNull TextView tvMaxEarningsThree, @NonNull TextView tvMaxEarningsTwo,
      @NonNull TextView tvMpcSuggestion) {
    this.root = root;
    this.btnPaySuggestionOne = btnPaySuggestionOne;
    this.btnPaySuggestionThree = btnPaySuggestionThree;
    this.btnPaySuggestionTwo = btnPaySuggestionTwo;
    this.tvAvgEarningsOne = tvAvgEarningsOne;
    this.tvAvgEarningsThree = tvAvgEarningsThree;
    this.tvAvgEarningsTwo = tvAvgEarningsTwo;
    this.tvBonusPercentageOne = tvBonusPercentageOne;
    this.tvBonusPercentageThree = tvBonusPercentageThree;
    this.tvBonusPercentageTwo = tvBonusPercentageTwo;
    this.tvDurationOne = tvDurationOne;
    this.tvDurationThree = tvDurationThree;
    this.tvDurationTwo = tvDurationTwo;
    this.tvIndividualWebsiteOne = tvIndividualWebsiteOne;
    this.tvIndividualWebsiteThree = tvIndividualWebsiteThree;
    this.tvIndividualWebsiteTwo = tvIndividualWebsiteTwo;
    this.tvInvestmentAmountOne = tvInvestmentAmountOne;
    this.tvInvestmentAmountThree = tvInvestmentAmountThree;
    this.tvInvestmentAmountTwo = tvInvestmentAmountTwo;
    this.tvLeadCountOne = tvLeadCountOne;
    this.tvLeadCountThree = tvLeadCountThree;
    this.tvLeadCountTwo = tvLeadCountTwo;
    this.tvMaxEarningsOne = tvMaxEarningsOne;
    this.tvMaxEarningsThree = tvMaxEarningsThree;
    this.tvMaxEarningsTwo = tvMaxEarningsTwo;
    this.tvMpcSuggestion = tvMpcSuggestion;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false, because the attach step calls addView on it.
   */
  public static ItemPackageSuggestionBinding inflateWithParent(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still lets it build layout params for the root from the parent's type; attaching is done
    // below so that both cases share one path.
    View root = inflater.inflate(R.layout.item_package_suggestion, parent, false);
    // When attaching, the root is added as the last child of parent before bind runs, so the
    // returned binding already refers to views that are in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw, so a layout edit that drops or renames a view fails
    // here rather than at a later field access.
    return bind(root);
  }

  /**
   * With no parent the root gets no layout params from a container, so a caller that adds it to a
   * view group later must supply them.
   */
  public static ItemPackageSuggestionBinding inflate(LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }


  /**
   * Looks up each child by id below rootView, one at a time in the order of the nesting, and
   * builds the binding only once all of them are found; a found view of the wrong class raises
   * ClassCastException at its cast.
   */
  public static ItemPackageSuggestionBinding bind(View rootView) {
    // Holds the id of the lookup most recently tried; when the nesting falls through, this is the
    // first id that was not found, which the error message then reports.
    int id;

    // Lookup order matches the field order, so the first missing view in that order is the one
    // reported even if several are absent.
    id = R.id.btnPaySuggestionOne;
    Button btnPaySuggestionOne = (Button) ViewBindings.findChildViewById(rootView, id);
    if (btnPaySuggestionOne != null) {
      id = R.id.btnPaySuggestionThree;
      Button btnPaySuggestionThree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPaySuggestionThree != null) {
        id = R.id.btnPaySuggestionTwo;
        Button btnPaySuggestionTwo = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnPaySuggestionTwo != null) {
          id = R.id.tvAvgEarningsOne;
          TextView tvAvgEarningsOne = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvAvgEarningsOne != null) {
            id = R.id.tvAvgEarningsThree;
            TextView tvAvgEarningsThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvgEarningsThree != null) {
              id = R.id.tvAvgEarningsTwo;
              TextView tvAvgEarningsTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvAvgEarningsTwo != null) {
                id = R.id.tvBonusPercentageOne;
                TextView tvBonusPercentageOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBonusPercentageOne != null) {
                  id = R.id.tvBonusPercentageThree;
                  TextView tvBonusPercentageThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tvBonusPercentageThree != null) {
                    id = R.id.tvBonusPercentageTwo;
                    TextView tvBonusPercentageTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvBonusPercentageTwo != null) {
                      id = R.id.tvDurationOne;
                      TextView tvDurationOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvDurationOne != null) {
                        id = R.id.tvDurationThree;
                        TextView tvDurationThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDurationThree != null) {
                          id = R.id.tvDurationTwo;
                          TextView tvDurationTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (tvDurationTwo != null) {
                            id = R.id.tvIndividualWebsiteOne;
                            TextView tvIndividualWebsiteOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvIndividualWebsiteOne != null) {
                              id = R.id.tvIndividualWebsiteThree;
                              TextView tvIndividualWebsiteThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (tvIndividualWebsiteThree != null) {
                                id = R.id.tvIndividualWebsiteTwo;
                                TextView tvIndividualWebsiteTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvIndividualWebsiteTwo != null) {
                                  id = R.id.tvInvestmentAmountOne;
                                  TextView tvInvestmentAmountOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                  if (tvInvestmentAmountOne != null) {
                                    id = R.id.tvInvestmentAmountThree;
                                    TextView tvInvestmentAmountThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvInvestmentAmountThree != null) {
                                      id = R.id.tvInvestmentAmountTwo;
                                      TextView tvInvestmentAmountTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                      if (tvInvestmentAmountTwo != null) {
                                        id = R.id.tvLeadCountOne;
                                        TextView tvLeadCountOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvLeadCountOne != null) {
                                          id = R.id.tvLeadCountThree;
                                          TextView tvLeadCountThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                          if (tvLeadCountThree != null) {
                                            id = R.id.tvLeadCountTwo;
                                            TextView tvLeadCountTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvLeadCountTwo != null) {
                                              id = R.id.tvMaxEarningsOne;
                                              TextView tvMaxEarningsOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                              if (tvMaxEarningsOne != null) {
                                                id = R.id.tvMaxEarningsThree;
                                                TextView tvMaxEarningsThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvMaxEarningsThree != null) {
                                                  id = R.id.tvMaxEarningsTwo;
                                                  TextView tvMaxEarningsTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                  if (tvMaxEarningsTwo != null) {
                                                    id = R.id.tvMpcSuggestion;
                                                    TextView tvMpcSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    // The innermost branch is reached only when all 25
                                                    // lookups succeeded.
                                                    if (tvMpcSuggestion != null) {
                                                      // The root cast requires rootView to be a
                                                      // LinearLayout; the arguments follow the
                                                      // constructor's parameter order.
                                                      return new ItemPackageSuggestionBinding((LinearLayout) rootView, btnPaySuggestionOne,
                                                          btnPaySuggestionThree, btnPaySuggestionTwo, tvAvgEarningsOne,
                                                          tvAvgEarningsThree, tvAvgEarningsTwo, tvBonusPercentageOne,
                                                          tvBonusPercentageThree, tvBonusPercentageTwo, tvDurationOne,
                                                          tvDurationThree, tvDurationTwo, tvIndividualWebsiteOne,
                                                          tvIndividualWebsiteThree, tvIndividualWebsiteTwo,
                                                          tvInvestmentAmountOne, tvInvestmentAmountThree,
                                                          tvInvestmentAmountTwo, tvLeadCountOne, tvLeadCountThree,
                                                          tvLeadCountTwo, tvMaxEarningsOne, tvMaxEarningsThree,
                                                          tvMaxEarningsTwo, tvMpcSuggestion);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, if tvDurationTwo is absent, the
    // twelfth check fails while id still equals R.id.tvDurationTwo, so that id's resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not absorb a
    // broken layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
