/*
 * Solid supplies four separate instances that serve both as border styles and as progression
 * directions, compared by identity since equals is not overridden.
 */
package com.raltetia.core.uimodel;

public interface BorderStyleUiModel {

    public static final class Solid implements BorderStyleUiModel, ProgressionDirectionUiModel {
        public static final Solid INSTANCE_1 = new Solid();
        public static final Solid INSTANCE = new Solid();
        public static final Solid INSTANCE_2 = new Solid();
        public static final Solid INSTANCE_3 = new Solid();
    }
}
