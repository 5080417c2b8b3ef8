/*
 * Merges two optional styling property sets field by field, and the first set wins wherever it
 * holds a non-null value. The composite method splits each input into its dimension, spacing,
 * flex-child and background parts. It hands each pair to the overload for that part type and
 * builds a new object from the four results. The overloads share no state, so the parts can be
 * merged in any order.
 */
package com.raltetia.network.model;

/**
 * Additively merges two sets of styling properties into a new instance.
 * Each field is taken from the first argument and falls back to the second when absent.
 */
public abstract class NetworkGeneralPropertiesKt {

  // ── Composite ────────────────────────────────────────────────────────────────

  public static final NetworkGeneralProperties additiveDeepCopy(
    NetworkGeneralProperties propertiesA,
    NetworkGeneralProperties propertiesB
  ) {
    // The result is null only when both inputs are null. If either input is present, a new object
    // is built even when all four parts merge to null, so the caller gets an empty holder rather
    // than null.
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // Each getter call is guarded because either input may be null on its own. A null input adds
    // only null parts, so the other input's parts win outright.
    return new NetworkGeneralProperties(
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.getDimension() : null,
        propertiesB != null ? propertiesB.getDimension() : null
      ),
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.getSpacing() : null,
        propertiesB != null ? propertiesB.getSpacing() : null
      ),
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.getFlexChild() : null,
        propertiesB != null ? propertiesB.getFlexChild() : null
      ),
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.getBackground() : null,
        propertiesB != null ? propertiesB.getBackground() : null
      )
    );
  }

  public static final boolean equals_impl0(int first, int second) {
    return first == second;
  }

  // ── Sub-object merges ────────────────────────────────────────────────────────

  public static final DimensionStylingProperties additiveDeepCopy(
    DimensionStylingProperties propertiesA,
    DimensionStylingProperties propertiesB
  ) {
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // Each field keeps the first input's value if it is non-null, otherwise takes the second
    // input's value, otherwise null. A null in the first input never clears a value set in the
    // second. Example: the first has width 100 and height null, and the second has width 50 and
    // height 20; the result has width 100 and height 20.
    return new DimensionStylingProperties(
      propertiesA != null && propertiesA.getMinWidth() != null ? propertiesA.getMinWidth() : propertiesB != null ? propertiesB.getMinWidth() : null,
      propertiesA != null && propertiesA.getMaxWidth() != null ? propertiesA.getMaxWidth() : propertiesB != null ? propertiesB.getMaxWidth() : null,
      propertiesA != null && propertiesA.getWidth() != null ? propertiesA.getWidth() : propertiesB != null ? propertiesB.getWidth() : null,
      propertiesA != null && propertiesA.getMinHeight() != null ? propertiesA.getMinHeight() : propertiesB != null ? propertiesB.getMinHeight() : null,
      propertiesA != null && propertiesA.getMaxHeight() != null ? propertiesA.getMaxHeight() : propertiesB != null ? propertiesB.getMaxHeight() : null,
      propertiesA != null && propertiesA.getHeight() != null ? propertiesA.getHeight() : propertiesB != null ? propertiesB.getHeight() : null,
      propertiesA != null && propertiesA.getRotateZ() != null ? propertiesA.getRotateZ() : propertiesB != null ? propertiesB.getRotateZ() : null
    );
  }

  public static final SpacingStylingProperties additiveDeepCopy(
    SpacingStylingProperties propertiesA,
    SpacingStylingProperties propertiesB
  ) {
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // Padding, margin and offset are each taken whole from one side. If the first input sets
    // padding, the second input's padding is ignored entirely, and nothing inside a padding value
    // is combined.
    return new SpacingStylingProperties(
      propertiesA != null && propertiesA.getPadding() != null ? propertiesA.getPadding() : propertiesB != null ? propertiesB.getPadding() : null,
      propertiesA != null && propertiesA.getMargin() != null ? propertiesA.getMargin() : propertiesB != null ? propertiesB.getMargin() : null,
      propertiesA != null && propertiesA.getOffset() != null ? propertiesA.getOffset() : propertiesB != null ? propertiesB.getOffset() : null
    );
  }

  public static final FlexChildStylingProperties additiveDeepCopy(
    FlexChildStylingProperties propertiesA,
    FlexChildStylingProperties propertiesB
  ) {
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // A weight or order of zero in the first input is still non-null, so it wins over the second
    // input's value.
    return new FlexChildStylingProperties(
      propertiesA != null && propertiesA.getWeight() != null ? propertiesA.getWeight() : propertiesB != null ? propertiesB.getWeight() : null,
      propertiesA != null && propertiesA.getOrder() != null ? propertiesA.getOrder() : propertiesB != null ? propertiesB.getOrder() : null,
      propertiesA != null && propertiesA.getAlignSelf() != null ? propertiesA.getAlignSelf() : propertiesB != null ? propertiesB.getAlignSelf() : null
    );
  }

  public static final BackgroundStylingProperties additiveDeepCopy(
    BackgroundStylingProperties propertiesA,
    BackgroundStylingProperties propertiesB
  ) {
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // Colour and image are chosen on their own, so the result can pair the first input's colour
    // with the second input's image.
    return new BackgroundStylingProperties(
      propertiesA != null && propertiesA.getBackgroundColor() != null ? propertiesA.getBackgroundColor() : propertiesB != null ? propertiesB.getBackgroundColor() : null,
      propertiesA != null && propertiesA.getBackgroundImage() != null ? propertiesA.getBackgroundImage() : propertiesB != null ? propertiesB.getBackgroundImage() : null
    );
  }

}
