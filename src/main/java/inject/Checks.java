package inject;

import dagger.internal.Preconditions;

/** The null checks of the hand-written components and providers, done by Dagger's Preconditions. */
public final class Checks {
  private Checks() {
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkProvided(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  public static <T> T checkFromComponent(T reference) {
    return Preconditions.checkNotNullFromComponent(reference);
  }

  public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
