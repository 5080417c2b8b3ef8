// Stands in for com.google.android.gms.maps.MapView (Google Play services maps, not on Maven Central): a map
// view that draws nothing; its map never becomes ready, so getMapAsync callbacks are kept but not called.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private OnMapReadyCallback callback;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    this.callback = callback;
  }

  public void onCreate(Bundle savedInstanceState) {}

  public void onResume() {}
}
