// Stands in for com.google.android.material.shape.EdgeTreatment (Material Components AAR, not on Maven Central):
// one part of a ShapeAppearanceModel.
package com.google.android.material.shape;

public class EdgeTreatment {}
