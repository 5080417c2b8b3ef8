/*
 * Holds one float size whose meaning depends on the subclass, Fixed or Percentage; the subtype is
 * the only tag, so value alone cannot tell them apart.
 */
package com.raltetia.core.model.layout;

public abstract class PeekThroughSizeModel {
    public final float value;

    public PeekThroughSizeModel(float value) {
        this.value = value;
    }

    public static final class Fixed extends PeekThroughSizeModel {
        public Fixed(float value) {
            super(value);
        }
    }

    public static final class Percentage extends PeekThroughSizeModel {
        public Percentage(float value) {
            super(value);
        }
    }
}
