package inject;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Makes a provider return one instance for the life of its component. */
public final class ScopedProvider {
  private ScopedProvider() {
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> Provider<T> wrap(Provider delegate) {
    return DoubleCheck.provider((Provider<T>) delegate);
  }
}
