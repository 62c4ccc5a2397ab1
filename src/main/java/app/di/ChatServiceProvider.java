/*
 * Supplies a NudgeStore from ClaimModule.provideListingDao and needs no Retrofit; each get asks
 * the module again, and the result passes through Checks.checkProvided.
 */
package app.di;

import javax.inject.Provider;

import inject.Checks;
import store.NudgeStore;

public final class ChatServiceProvider implements Provider {
  private final ClaimModule module;

  public ChatServiceProvider(ClaimModule module) {
    this.module = module;
  }

  public static ChatServiceProvider create(ClaimModule module) {
    return new ChatServiceProvider(module);
  }

  public static NudgeStore provideNudgeStore(ClaimModule module) {
    return Checks.checkProvided(module.provideListingDao());
  }

  @Override
  public NudgeStore get() {
    return provideNudgeStore(module);
  }
}
