// Stands in for com.google.android.flexbox.AlignSelf (Google's flexbox-layout AAR, not on Maven Central).
package com.google.android.flexbox;

public interface AlignSelf {
  int AUTO = -1;
}
