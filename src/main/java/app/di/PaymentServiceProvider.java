/*
 * Supplies a ClaimDao from ClaimModule.provideClaimDao with no other input; each get calls the
 * module again through the static provideClaimDao, whose result passes Checks.checkProvided.
 */
package app.di;

import javax.inject.Provider;

import app.claim.sync.ClaimDao;
import inject.Checks;

public final class PaymentServiceProvider implements Provider {
  private final ClaimModule module;

  public PaymentServiceProvider(ClaimModule module) {
    this.module = module;
  }

  public static PaymentServiceProvider create(ClaimModule module) {
    return new PaymentServiceProvider(module);
  }

  public static ClaimDao provideClaimDao(ClaimModule module) {
    return Checks.checkProvided(module.provideClaimDao());
  }

  @Override
  public ClaimDao get() {
    return provideClaimDao(module);
  }
}
