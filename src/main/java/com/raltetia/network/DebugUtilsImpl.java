package com.raltetia.network;

/**
 * The release build's debug utils: no network interceptors to add.
 */
public final class DebugUtilsImpl implements DebugUtils {
  @Override
  public void getNetworkInterceptors() {}
}
