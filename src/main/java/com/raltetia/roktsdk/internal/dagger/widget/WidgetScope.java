package com.raltetia.roktsdk.internal.dagger.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per widget component: shared by the widget and its overlay screens.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface WidgetScope {
}
