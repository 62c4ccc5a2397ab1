/*
 * Supplies Manager instances for dependency injection. Each get call pulls dependencies from the
 * wrapped provider and constructs a new Manager, so no instance is reused.
 */
package factory;

import javax.inject.Provider;

public final class ManagerFactory implements Provider {
  private final Provider<ManagerDependencies> dependenciesProvider;

  public ManagerFactory(Provider<ManagerDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Manager get() {
    return newInstance(dependenciesProvider.get());
  }

  public static ManagerFactory create(Provider<ManagerDependencies> dependenciesProvider) {
    return new ManagerFactory(dependenciesProvider);
  }

  /** Creates a new {@link Manager}. */
  public static Manager newInstance(ManagerDependencies dependencies) {
    return new Manager(dependencies);
  }
}
