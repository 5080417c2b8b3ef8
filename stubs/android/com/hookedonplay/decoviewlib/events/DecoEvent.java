// Stands in for com.hookedonplay.decoviewlib.events.DecoEvent (a JitPack-only library, not on Maven
// Central): moves the series at an index to an end position, after a delay.
package com.hookedonplay.decoviewlib.events;

import android.view.animation.Interpolator;

public class DecoEvent {
  private final float endPosition;
  private final int index;
  private final long delay;
  private final Interpolator interpolator;

  private DecoEvent(Builder b) {
    endPosition = b.endPosition;
    index = b.index;
    delay = b.delay;
    interpolator = b.interpolator;
  }

  public float getEndPosition() { return endPosition; }
  public int getIndex() { return index; }
  public long getDelay() { return delay; }
  public Interpolator getInterpolator() { return interpolator; }

  public static class Builder {
    private final float endPosition;
    private int index;
    private long delay;
    private Interpolator interpolator;

    /**
     * This builder takes only an end position; the library's builder can also take an event type
     * and accepts a duration, neither of which this stub has.
     */
    public Builder(float endPosition) {
      this.endPosition = endPosition;
    }

    public Builder setIndex(int index) {
      this.index = index;
      return this;
    }

    public Builder setDelay(long delay) {
      this.delay = delay;
      return this;
    }

    public Builder setInterpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
      return this;
    }

    public DecoEvent build() {
      return new DecoEvent(this);
    }
  }
}
