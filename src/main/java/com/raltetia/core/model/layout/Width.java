/*
 * Shared singleton values for several layout value interfaces. FillContent implements Width and
 * six other value interfaces, and each of its 26 static fields is a separate object; with no
 * equals override, values compare by identity, so a constant only matches the exact instance it
 * aliases. The constants of ProgressionDirectionModel, TextDecorationModel, TextTransform and
 * VerticalAlignSelf point at INSTANCE_11 through INSTANCE_25. WrapContent is a second Width
 * implementation with a single instance.
 */
package com.raltetia.core.model.layout;

public interface Width {

    public static final class FillContent implements HorizontalAlignSelf, HorizontalTextAlign, ProgressionDirectionModel, TextDecorationModel, TextTransform, VerticalAlignSelf, Width {
        public static final FillContent INSTANCE_1 = new FillContent();
        public static final FillContent INSTANCE_2 = new FillContent();
        public static final FillContent INSTANCE_3 = new FillContent();
        public static final FillContent INSTANCE_4 = new FillContent();
        public static final FillContent INSTANCE_5 = new FillContent();
        public static final FillContent INSTANCE_6 = new FillContent();
        public static final FillContent INSTANCE_7 = new FillContent();
        public static final FillContent INSTANCE_8 = new FillContent();
        public static final FillContent INSTANCE_9 = new FillContent();
        public static final FillContent INSTANCE_10 = new FillContent();
        public static final FillContent INSTANCE_11 = new FillContent();
        public static final FillContent INSTANCE_12 = new FillContent();
        public static final FillContent INSTANCE_13 = new FillContent();
        public static final FillContent INSTANCE_14 = new FillContent();
        public static final FillContent INSTANCE_15 = new FillContent();
        public static final FillContent INSTANCE_16 = new FillContent();
        public static final FillContent INSTANCE_17 = new FillContent();
        public static final FillContent INSTANCE_18 = new FillContent();
        public static final FillContent INSTANCE_19 = new FillContent();
        public static final FillContent INSTANCE_20 = new FillContent();
        public static final FillContent INSTANCE_21 = new FillContent();
        public static final FillContent INSTANCE_22 = new FillContent();
        public static final FillContent INSTANCE_23 = new FillContent();
        public static final FillContent INSTANCE_24 = new FillContent();
        public static final FillContent INSTANCE_25 = new FillContent();
        /**
         * INSTANCE is a distinct object from all 25 numbered instances, so as a Width it never
         * equals any of them.
         */
        public static final FillContent INSTANCE = new FillContent();
    }

    /**
     * Its single INSTANCE differs by identity from every FillContent object.
     */
    public static final class WrapContent implements Width {
        public static final WrapContent INSTANCE = new WrapContent();
    }
}
