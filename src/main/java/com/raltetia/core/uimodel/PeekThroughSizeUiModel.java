/*
 * Holds a float size that the subclass, Fixed or Percentage, gives its meaning; the subtype is the
 * only tag telling the two apart.
 */
package com.raltetia.core.uimodel;

public abstract class PeekThroughSizeUiModel {
    public final float value;

    public PeekThroughSizeUiModel(float value) {
        this.value = value;
    }

    public static final class Fixed extends PeekThroughSizeUiModel {
        public Fixed(float value) {
            super(value);
        }
    }

    public static final class Percentage extends PeekThroughSizeUiModel {
        public Percentage(float value) {
            super(value);
        }
    }
}
