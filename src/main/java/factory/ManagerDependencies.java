package factory;

/**
 * The dependencies that {@link ManagerFactory} hands to each new {@link Manager}.
 */
public interface ManagerDependencies {
}
