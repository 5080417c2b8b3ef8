// Stands in for com.google.android.material.shape.RoundedCornerTreatment (Material Components AAR, not on
// Maven Central): a rounded corner of a ShapeAppearanceModel.
package com.google.android.material.shape;

public class RoundedCornerTreatment extends CornerTreatment {}
