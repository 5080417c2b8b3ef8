// Stands in for com.hookedonplay.decoviewlib.charts.SeriesItem (a JitPack-only library, not on Maven
// Central): one arc of a DecoView: colour, value range, line width and current position.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {
  private final int color;
  private final float minValue;
  private final float maxValue;
  private final float lineWidth;
  private final boolean visible;
  private float position;

  private SeriesItem(Builder b) {
    color = b.color;
    minValue = b.minValue;
    maxValue = b.maxValue;
    lineWidth = b.lineWidth;
    visible = b.initialVisibility;
    position = b.initialValue;
  }

  public int getColor() { return color; }
  public float getMinValue() { return minValue; }
  public float getMaxValue() { return maxValue; }
  public float getLineWidth() { return lineWidth; }
  public boolean isVisible() { return visible; }
  public float getPosition() { return position; }
  public void setPosition(float position) { this.position = position; }

  public static class Builder {
    private final int color;
    private float minValue;
    private float maxValue = 100f;
    private float initialValue;
    private float lineWidth = 30f;
    private boolean initialVisibility = true;

    public Builder(int color) {
      this.color = color;
    }

    /** The arc spans 0 to maxValue and starts drawn up to initialValue. */
    public Builder setRange(float maxValue, float initialValue) {
      this.maxValue = maxValue;
      this.initialValue = initialValue;
      return this;
    }

    public Builder setInitialVisibility(boolean visible) {
      initialVisibility = visible;
      return this;
    }

    public Builder setLineWidth(float lineWidth) {
      this.lineWidth = lineWidth;
      return this;
    }

    public SeriesItem build() {
      return new SeriesItem(this);
    }
  }
}
