/*
 * Supplies RecorderRepo objects. get asks the wrapped provider for a RecorderRemoteDataSource and
 * hands it to newInstance, which constructs a fresh repo on every call.
 */
package com.evrodex.communication.lib.data.repo;

import com.evrodex.communication.lib.data.remote.RecorderRemoteDataSource;

import javax.inject.Provider;

public final class RecorderRepo_Factory implements Provider<RecorderRepo> {
  private final Provider<RecorderRemoteDataSource> remoteDataSourceProvider;

  public RecorderRepo_Factory(Provider<RecorderRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RecorderRepo get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RecorderRepo_Factory create(
      Provider<RecorderRemoteDataSource> remoteDataSourceProvider) {
    return new RecorderRepo_Factory(remoteDataSourceProvider);
  }

  /**
   * This static entry point skips the provider, so a caller that already holds a data source can
   * build a repo directly.
   */
  public static RecorderRepo newInstance(RecorderRemoteDataSource remoteDataSource) {
    return new RecorderRepo(remoteDataSource);
  }
}
