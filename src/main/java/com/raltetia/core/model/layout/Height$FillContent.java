/*
 * One class supplies the values of several layout interfaces, with each value held as its own
 * static instance. It has no equals override, so values are equal only when they are the same
 * instance; for example, BackgroundImageScaleTypeModel Crop and CROP both name INSTANCE$10 and are
 * equal, while Crop and Fit are not. Every instance implements all eight interfaces, so instanceof
 * cannot tell which kind of value an object stands for. INSTANCE backs Height.FillContent.
 */
package com.raltetia.core.model.layout;

public final class Height$FillContent implements BackgroundImagePositionModel, BackgroundImageScaleTypeModel, BaselineTextAlign, BorderStyleModel, FontStyleModel, FontWeightModel, Height, HorizontalAlignSelf {
    /**
     * INSTANCE$1 to INSTANCE$9 are the background image positions, Center through BottomRight, in
     * the order that BackgroundImagePositionModel lists them.
     */
    public static final Height$FillContent INSTANCE$1 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$2 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$3 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$4 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$5 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$6 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$7 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$8 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$9 = new Height$FillContent();
    /**
     * INSTANCE$10 to INSTANCE$13 are scale types: Crop with CROP, Fit with FIT, then Fill and
     * NONE.
     */
    public static final Height$FillContent INSTANCE$10 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$11 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$12 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$13 = new Height$FillContent();
    /**
     * INSTANCE$14 to INSTANCE$16 are the baseline alignments, and INSTANCE$17 and INSTANCE$18 are
     * the solid and dashed border styles.
     */
    public static final Height$FillContent INSTANCE$14 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$15 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$16 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$17 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$18 = new Height$FillContent();
    /**
     * INSTANCE$19 and INSTANCE$20 are the font styles, and INSTANCE$21 to INSTANCE$29 are the
     * weights W100 to W900.
     */
    public static final Height$FillContent INSTANCE$19 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$20 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$21 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$22 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$23 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$24 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$25 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$26 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$27 = new Height$FillContent();
    public static final Height$FillContent INSTANCE$28 = new Height$FillContent();
    public static final Height$FillContent INSTANCE = new Height$FillContent();
    public static final Height$FillContent INSTANCE$29 = new Height$FillContent();
}
