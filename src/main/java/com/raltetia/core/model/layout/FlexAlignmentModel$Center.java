/*
 * Four distinct instances back FlexAlignmentModel, which puts several names on each; for example,
 * Top, Start and FlexStart all share INSTANCE$1.
 */
package com.raltetia.core.model.layout;

public final class FlexAlignmentModel$Center implements FlexAlignmentModel {
    public static final FlexAlignmentModel$Center INSTANCE = new FlexAlignmentModel$Center();
    public static final FlexAlignmentModel$Center INSTANCE$1 = new FlexAlignmentModel$Center();
    public static final FlexAlignmentModel$Center INSTANCE$2 = new FlexAlignmentModel$Center();
    public static final FlexAlignmentModel$Center INSTANCE$3 = new FlexAlignmentModel$Center();
}
