package com.raltetia.common.api;

/**
 * Marker type handed out by CommonProvider.getRoktLifeCycleObserver; it declares no members.
 */
public interface RoktLifeCycleObserver {
}
