package ixrobex;

import javax.inject.Provider;

import app.network.BusinessApi;

/**
 * Every get() returns a new ListingViewModel. In LoginComponent its BusinessApi comes from the
 * loginAnalytics provider.
 */
public final class PresenceStateProviderFactory implements Provider {
  private final Provider<BusinessApi> analyticsProvider;

  public PresenceStateProviderFactory(Provider<BusinessApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListingViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static PresenceStateProviderFactory create(Provider<BusinessApi> analyticsProvider) {
    return new PresenceStateProviderFactory(analyticsProvider);
  }

  public static ListingViewModel newInstance(BusinessApi analytics) {
    return new ListingViewModel(analytics);
  }
}
