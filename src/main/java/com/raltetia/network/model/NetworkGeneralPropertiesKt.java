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
    // Both null is the only case that yields null; a single non-null side still produces a fresh
    // container.
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // Each sub-object is merged independently, so A can supply dimension while B supplies
    // background.
    return new NetworkGeneralProperties(
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.dimension : null,
        propertiesB != null ? propertiesB.dimension : null
      ),
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.spacing : null,
        propertiesB != null ? propertiesB.spacing : null
      ),
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.flexChild : null,
        propertiesB != null ? propertiesB.flexChild : null
      ),
      NetworkGeneralPropertiesKt.additiveDeepCopy(
        propertiesA != null ? propertiesA.background : null,
        propertiesB != null ? propertiesB.background : null
      )
    );
  }

  /**
   * Plain int identity comparison, with no tolerance or normalisation.
   */
  public static final boolean equals_impl0(int first, int second) {
    return first == second;
  }

  // ── Sub-object merges ────────────────────────────────────────────────────────

  public static final DimensionStylingProperties additiveDeepCopy(
    DimensionStylingProperties propertiesA,
    DimensionStylingProperties propertiesB
  ) {
    // Merging is per field, not per object: a non-null A with a null width still takes B's width.
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    // Example: A {width=100, height=null}, B {width=50, height=20} gives width 100 and height 20.
    // Nested values are reused by reference, not copied.
    return new DimensionStylingProperties(
      propertiesA != null && propertiesA.minWidth != null ? propertiesA.minWidth : propertiesB != null ? propertiesB.minWidth : null,
      propertiesA != null && propertiesA.maxWidth != null ? propertiesA.maxWidth : propertiesB != null ? propertiesB.maxWidth : null,
      propertiesA != null && propertiesA.width != null ? propertiesA.width : propertiesB != null ? propertiesB.width : null,
      propertiesA != null && propertiesA.minHeight != null ? propertiesA.minHeight : propertiesB != null ? propertiesB.minHeight : null,
      propertiesA != null && propertiesA.maxHeight != null ? propertiesA.maxHeight : propertiesB != null ? propertiesB.maxHeight : null,
      propertiesA != null && propertiesA.height != null ? propertiesA.height : propertiesB != null ? propertiesB.height : null,
      propertiesA != null && propertiesA.rotateZ != null ? propertiesA.rotateZ : propertiesB != null ? propertiesB.rotateZ : null
    );
  }

  /**
   * Same first-non-null rule applied to padding, margin and offset.
   */
  public static final SpacingStylingProperties additiveDeepCopy(
    SpacingStylingProperties propertiesA,
    SpacingStylingProperties propertiesB
  ) {
    // Returning null here keeps an absent spacing block absent rather than empty.
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    return new SpacingStylingProperties(
      propertiesA != null && propertiesA.padding != null ? propertiesA.padding : propertiesB != null ? propertiesB.padding : null,
      propertiesA != null && propertiesA.margin != null ? propertiesA.margin : propertiesB != null ? propertiesB.margin : null,
      propertiesA != null && propertiesA.offset != null ? propertiesA.offset : propertiesB != null ? propertiesB.offset : null
    );
  }

  /**
   * A null weight, order or alignSelf in A means "unset", so B's value wins; there is no way to
   * clear a B value through A.
   */
  public static final FlexChildStylingProperties additiveDeepCopy(
    FlexChildStylingProperties propertiesA,
    FlexChildStylingProperties propertiesB
  ) {
    // Returns null only when neither side has flex-child styling.
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    return new FlexChildStylingProperties(
      propertiesA != null && propertiesA.weight != null ? propertiesA.weight : propertiesB != null ? propertiesB.weight : null,
      propertiesA != null && propertiesA.order != null ? propertiesA.order : propertiesB != null ? propertiesB.order : null,
      propertiesA != null && propertiesA.alignSelf != null ? propertiesA.alignSelf : propertiesB != null ? propertiesB.alignSelf : null
    );
  }

  /**
   * Colour and image are chosen separately, so the result can mix A's colour with B's image.
   */
  public static final BackgroundStylingProperties additiveDeepCopy(
    BackgroundStylingProperties propertiesA,
    BackgroundStylingProperties propertiesB
  ) {
    // Returns null only when neither side has background styling.
    if (propertiesA == null && propertiesB == null) {
      return null;
    }
    return new BackgroundStylingProperties(
      propertiesA != null && propertiesA.backgroundColor != null ? propertiesA.backgroundColor : propertiesB != null ? propertiesB.backgroundColor : null,
      propertiesA != null && propertiesA.backgroundImage != null ? propertiesA.backgroundImage : propertiesB != null ? propertiesB.backgroundImage : null
    );
  }

}
