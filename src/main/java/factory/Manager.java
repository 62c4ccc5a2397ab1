package factory;

/**
 * What {@link ManagerFactory} builds: one Manager over the dependencies it is handed.
 */
public final class Manager {
  private final ManagerDependencies dependencies;

  public Manager(ManagerDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
