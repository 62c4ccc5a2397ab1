package inject;

import dagger.internal.MapProviderFactory;

/** Builds the class-to-provider map of a component's view model factory. */
public final class MapProviders {
  private MapProviders() {
  }

  public static <K, V> MapProviderFactory.Builder<K, V> builder(int size) {
    return MapProviderFactory.builder(size);
  }
}
