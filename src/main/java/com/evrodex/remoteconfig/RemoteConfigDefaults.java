/*
 * Holds the resource id passed as remote config defaults; not instantiable.
 */
package com.evrodex.remoteconfig;

public final class RemoteConfigDefaults {
  public static final int defaultsResId;
  static {
    defaultsResId = 2132148228;
  }
  private  RemoteConfigDefaults() {
  }
}
