/*
 * Single instance backing Height.WrapContent; because it belongs to its own class, it is never
 * equal to FillContent.
 */
package com.raltetia.core.model.layout;

public final class Height$WrapContent implements Height {
    public static final Height$WrapContent INSTANCE = new Height$WrapContent();
}
