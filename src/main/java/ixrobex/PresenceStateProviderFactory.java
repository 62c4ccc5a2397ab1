/*
 * Adapts a BusinessApi provider into a ListingViewModel provider; create() wraps the provider and
 * newInstance() does the construction.
 */
package ixrobex;

import javax.inject.Provider;

import app.network.BusinessApi;

/**
 * Every get() returns a new ListingViewModel. In LoginComponent its BusinessApi comes from the
 * businessApiProvider.
 */
public final class PresenceStateProviderFactory implements Provider {
  private final Provider<BusinessApi> businessApiProvider;

  public PresenceStateProviderFactory(Provider<BusinessApi> businessApiProvider) {
    this.businessApiProvider = businessApiProvider;
  }

  @Override
  public ListingViewModel get() {
    return newInstance(businessApiProvider.get());
  }

  public static PresenceStateProviderFactory create(Provider<BusinessApi> businessApiProvider) {
    return new PresenceStateProviderFactory(businessApiProvider);
  }

  /**
   * Static so callers already holding a BusinessApi can build the view model without a provider;
   * nothing is cached.
   */
  public static ListingViewModel newInstance(BusinessApi businessApi) {
    return new ListingViewModel(businessApi);
  }
}
