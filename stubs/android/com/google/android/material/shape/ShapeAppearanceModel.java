// Stands in for com.google.android.material.shape.ShapeAppearanceModel (Material Components AAR, not on
// Maven Central): the corners and edges of a shape, as the project sets them on a Chip.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
  /**
   * Corners start as plain CornerTreatment here, while the real model's default corners are
   * RoundedCornerTreatment.
   */
  private CornerTreatment topLeftCorner = new CornerTreatment();
  private CornerTreatment topRightCorner = new CornerTreatment();
  private CornerTreatment bottomRightCorner = new CornerTreatment();
  private CornerTreatment bottomLeftCorner = new CornerTreatment();
  private CornerSize topLeftCornerSize = new AbsoluteCornerSize(0);
  private CornerSize topRightCornerSize = new AbsoluteCornerSize(0);
  private CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0);
  private CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0);
  private EdgeTreatment topEdge = new EdgeTreatment();
  private EdgeTreatment rightEdge = new EdgeTreatment();
  private EdgeTreatment bottomEdge = new EdgeTreatment();
  private EdgeTreatment leftEdge = new EdgeTreatment();

  public CornerTreatment getTopLeftCorner() { return topLeftCorner; }
  /**
   * These setters change the model in place, unlike the real ShapeAppearanceModel, which is
   * immutable and is changed by building a new one through its Builder.
   */
  public void setTopLeftCorner(CornerTreatment c) { topLeftCorner = c; }
  public CornerTreatment getTopRightCorner() { return topRightCorner; }
  public void setTopRightCorner(CornerTreatment c) { topRightCorner = c; }
  public CornerTreatment getBottomRightCorner() { return bottomRightCorner; }
  public void setBottomRightCorner(CornerTreatment c) { bottomRightCorner = c; }
  public CornerTreatment getBottomLeftCorner() { return bottomLeftCorner; }
  public void setBottomLeftCorner(CornerTreatment c) { bottomLeftCorner = c; }
  public CornerSize getTopLeftCornerSize() { return topLeftCornerSize; }
  public void setTopLeftCornerSize(CornerSize s) { topLeftCornerSize = s; }
  public CornerSize getTopRightCornerSize() { return topRightCornerSize; }
  public void setTopRightCornerSize(CornerSize s) { topRightCornerSize = s; }
  public CornerSize getBottomRightCornerSize() { return bottomRightCornerSize; }
  public void setBottomRightCornerSize(CornerSize s) { bottomRightCornerSize = s; }
  public CornerSize getBottomLeftCornerSize() { return bottomLeftCornerSize; }
  public void setBottomLeftCornerSize(CornerSize s) { bottomLeftCornerSize = s; }
  public EdgeTreatment getTopEdge() { return topEdge; }
  public void setTopEdge(EdgeTreatment e) { topEdge = e; }
  public EdgeTreatment getRightEdge() { return rightEdge; }
  public void setRightEdge(EdgeTreatment e) { rightEdge = e; }
  public EdgeTreatment getBottomEdge() { return bottomEdge; }
  public void setBottomEdge(EdgeTreatment e) { bottomEdge = e; }
  public EdgeTreatment getLeftEdge() { return leftEdge; }
  public void setLeftEdge(EdgeTreatment e) { leftEdge = e; }
}
