/*
 * Dagger factory for the dependency-free WidgetAnimator: create() returns the single holder-held
 * factory, and each get() or newInstance() call constructs a new WidgetAnimator.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetAnimator_Factory implements Factory<WidgetAnimator> {
  @Override
  public WidgetAnimator get() {
    return newInstance();
  }

  public static WidgetAnimator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetAnimator newInstance() {
    return new WidgetAnimator();
  }

  // The holder is loaded, and INSTANCE built, only when create() first touches it.
  public static final class InstanceHolder {
    private static final WidgetAnimator_Factory INSTANCE = new WidgetAnimator_Factory();

    private InstanceHolder() {}
  }
}
