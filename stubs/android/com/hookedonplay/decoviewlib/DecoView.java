// Stands in for com.hookedonplay.decoviewlib.DecoView (a JitPack-only library, not on Maven Central): draws
// its series as arcs over the configured angle, and animates a series to the value of each event added.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
  private final List<SeriesItem> series = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private int totalAngle = 360;
  private int rotateAngle;

  public DecoView(Context context) {
    this(context, null);
  }

  public DecoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void configureAngles(int totalAngle, int rotateAngle) {
    this.totalAngle = totalAngle;
    this.rotateAngle = rotateAngle;
    invalidate();
  }

  /** Adds a series and returns its index, used by events. */
  public int addSeries(SeriesItem item) {
    series.add(item);
    invalidate();
    return series.size() - 1;
  }

  /**
   * Every event moves its series to an end position in this stub; the library's event types, such
   * as show and hide, have no counterpart here.
   */
  public void addEvent(DecoEvent event) {
    if (event.getIndex() < 0 || event.getIndex() >= series.size()) {
      return;
    }
    SeriesItem item = series.get(event.getIndex());
    // The event carries no duration in this stub, so the move runs for ValueAnimator's default of
    // 300 ms.
    ValueAnimator animator = ValueAnimator.ofFloat(item.getPosition(), event.getEndPosition());
    animator.setStartDelay(event.getDelay());
    if (event.getInterpolator() != null) {
      animator.setInterpolator(event.getInterpolator());
    }
    animator.addUpdateListener(a -> {
      item.setPosition((Float) a.getAnimatedValue());
      invalidate();
    });
    animator.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (SeriesItem item : series) {
      float span = item.getMaxValue() - item.getMinValue();
      if (!item.isVisible() || span == 0) {
        continue;
      }
      float inset = item.getLineWidth() / 2;
      bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
          getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
      paint.setColor(item.getColor());
      paint.setStrokeWidth(item.getLineWidth());
      float start = 90 + rotateAngle + (360 - totalAngle) / 2f;
      float sweep = totalAngle * (item.getPosition() - item.getMinValue()) / span;
      canvas.drawArc(bounds, start, sweep, false, paint);
    }
  }
}
