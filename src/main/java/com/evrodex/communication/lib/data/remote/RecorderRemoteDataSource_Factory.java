/*
 * Builds RecorderRemoteDataSource instances for a javax.inject Provider graph. get pulls a
 * CloudRecorderService from the wrapped provider and passes it to newInstance, so every get
 * creates a new data source. Whether the service is shared depends on the supplied provider.
 */
package com.evrodex.communication.lib.data.remote;

import javax.inject.Provider;

public final class RecorderRemoteDataSource_Factory implements Provider<RecorderRemoteDataSource> {
  private final Provider<CloudRecorderService> cloudRecorderServiceProvider;

  public RecorderRemoteDataSource_Factory(
      Provider<CloudRecorderService> cloudRecorderServiceProvider) {
    this.cloudRecorderServiceProvider = cloudRecorderServiceProvider;
  }

  @Override
  public RecorderRemoteDataSource get() {
    // The service is resolved here rather than at construction, so the provider is consulted once
    // per get.
    return newInstance(cloudRecorderServiceProvider.get());
  }

  public static RecorderRemoteDataSource_Factory create(
      Provider<CloudRecorderService> cloudRecorderServiceProvider) {
    return new RecorderRemoteDataSource_Factory(cloudRecorderServiceProvider);
  }

  public static RecorderRemoteDataSource newInstance(CloudRecorderService cloudRecorderService) {
    return new RecorderRemoteDataSource(cloudRecorderService);
  }
}
