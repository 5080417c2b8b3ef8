// Stands in for com.google.android.material.shape.CornerSize (Material Components AAR, not on Maven
// Central): the size of one corner of a ShapeAppearanceModel.
package com.google.android.material.shape;

public interface CornerSize {}
