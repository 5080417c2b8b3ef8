/*
 * Supplies WidgetEventHandler instances to Dagger from a String provider for the session id and a
 * provider for the event request handler. get() resolves each once per call and passes them to
 * newInstance. Each new handler therefore takes whatever id the provider returns at that moment.
 */
package com.raltetia.roktsdk.internal.requestutils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetEventHandler_Factory implements Factory<WidgetEventHandler> {
  private final Provider<String> sessionIdProvider;

  private final Provider<EventRequestHandler> eventRequestHandlerProvider;

  public WidgetEventHandler_Factory(Provider<String> sessionIdProvider,
      Provider<EventRequestHandler> eventRequestHandlerProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.eventRequestHandlerProvider = eventRequestHandlerProvider;
  }

  @Override
  public WidgetEventHandler get() {
    // Session id is read first, then the event handler, whose own construction may resolve
    // diagnostics and session handlers.
    return newInstance(sessionIdProvider.get(), eventRequestHandlerProvider.get());
  }

  public static WidgetEventHandler_Factory create(Provider<String> sessionIdProvider,
      Provider<EventRequestHandler> eventRequestHandlerProvider) {
    return new WidgetEventHandler_Factory(sessionIdProvider, eventRequestHandlerProvider);
  }

  public static WidgetEventHandler newInstance(String sessionId,
      EventRequestHandler eventRequestHandler) {
    return new WidgetEventHandler(sessionId, eventRequestHandler);
  }
}
