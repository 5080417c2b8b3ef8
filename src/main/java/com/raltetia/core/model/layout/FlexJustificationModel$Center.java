/*
 * Three distinct instances back FlexJustificationModel: Center uses INSTANCE, Start and FlexStart
 * share INSTANCE$1, and End and FlexEnd share INSTANCE$2.
 */
package com.raltetia.core.model.layout;

public final class FlexJustificationModel$Center implements FlexJustificationModel {
    public static final FlexJustificationModel$Center INSTANCE = new FlexJustificationModel$Center();
    public static final FlexJustificationModel$Center INSTANCE$1 = new FlexJustificationModel$Center();
    public static final FlexJustificationModel$Center INSTANCE$2 = new FlexJustificationModel$Center();
}
