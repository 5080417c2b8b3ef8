/*
 * Sets the view model and animator fields of an OverlayActivity from two Dagger providers. The
 * constructor or create() only stores the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider once per injection and passes the results to
 * the static inject methods, which assign the activity's fields directly. This class caches
 * nothing, so whether activities share instances depends on how the providers are bound.
 */
package com.raltetia.roktsdk.internal.overlay;

import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverlayActivity_MembersInjector implements MembersInjector<OverlayActivity> {
  private final Provider<RoktWidgetViewModel> roktWidgetViewModelProvider;

  private final Provider<WidgetAnimator> widgetAnimatorProvider;

  public OverlayActivity_MembersInjector(Provider<RoktWidgetViewModel> roktWidgetViewModelProvider,
      Provider<WidgetAnimator> widgetAnimatorProvider) {
    this.roktWidgetViewModelProvider = roktWidgetViewModelProvider;
    this.widgetAnimatorProvider = widgetAnimatorProvider;
  }

  public static MembersInjector<OverlayActivity> create(
      Provider<RoktWidgetViewModel> roktWidgetViewModelProvider,
      Provider<WidgetAnimator> widgetAnimatorProvider) {
    return new OverlayActivity_MembersInjector(roktWidgetViewModelProvider, widgetAnimatorProvider);
  }

  @Override
  public void injectMembers(OverlayActivity instance) {
    // The view model is assigned before the animator. Each static setter can also be called on its
    // own to set a single field.
    injectRoktWidgetViewModel(instance, roktWidgetViewModelProvider.get());
    injectWidgetAnimator(instance, widgetAnimatorProvider.get());
  }

  public static void injectRoktWidgetViewModel(OverlayActivity instance,
      RoktWidgetViewModel roktWidgetViewModel) {
    instance.roktWidgetViewModel = roktWidgetViewModel;
  }

  public static void injectWidgetAnimator(OverlayActivity instance,
      WidgetAnimator widgetAnimator) {
    instance.widgetAnimator = widgetAnimator;
  }
}
