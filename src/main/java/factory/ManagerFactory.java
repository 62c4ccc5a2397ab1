package factory;

import javax.inject.Provider;

/**
 * Builds a new Manager on every get call and never caches one.
 */
public final class ManagerFactory implements Provider {
  private final Provider<ManagerDependencies> provider;

  public ManagerFactory(Provider<ManagerDependencies> provider) {
    this.provider = provider;
  }

  @Override
  public Manager get() {
    return newInstance(provider.get());
  }

  public static ManagerFactory create(Provider<ManagerDependencies> provider) {
    return new ManagerFactory(provider);
  }

  /** Creates a new {@link Manager}. */
  public static Manager newInstance(ManagerDependencies provider) {
    return new Manager(provider);
  }
}
