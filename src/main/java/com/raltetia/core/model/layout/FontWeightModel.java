package com.raltetia.core.model.layout;

/**
 * Marker for font weight values.
 */
public interface FontWeightModel {
    // Each value is its own instance of the merged value class; names used by callers of
    // different versions for one value share its instance.
    FontWeightModel W100 = Height$FillContent.INSTANCE$21;
    FontWeightModel W200 = Height$FillContent.INSTANCE$22;
    FontWeightModel W300 = Height$FillContent.INSTANCE$23;
    FontWeightModel W400 = Height$FillContent.INSTANCE$24;
    FontWeightModel W500 = Height$FillContent.INSTANCE$25;
    FontWeightModel W600 = Height$FillContent.INSTANCE$26;
    FontWeightModel W700 = Height$FillContent.INSTANCE$27;
    FontWeightModel W800 = Height$FillContent.INSTANCE$28;
    FontWeightModel W900 = Height$FillContent.INSTANCE$29;
}
