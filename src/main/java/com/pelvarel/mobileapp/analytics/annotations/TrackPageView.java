/*
 * Runtime-retained marker for methods and constructors that carries an optional page name; it is
 * deprecated, so reflection code reading it finds it only on older members.
 */
package com.pelvarel.mobileapp.analytics.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@kotlin.Deprecated(message = "sorry but this annotation is no longer used since we switched to the runtime annotations provided by Adobe")
public @interface TrackPageView {
    String name() default "";
}
