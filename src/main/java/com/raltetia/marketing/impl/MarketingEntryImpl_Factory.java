/*
 * Dagger factory returning a new MarketingEntryImpl per get call; InstanceHolder keeps one shared,
 * field-free factory object.
 */
package com.raltetia.marketing.impl;

import dagger.internal.Factory;

public final class MarketingEntryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new MarketingEntryImpl();
  }

  public static final class InstanceHolder {
    public static final MarketingEntryImpl_Factory INSTANCE = new MarketingEntryImpl_Factory();
  }
}
