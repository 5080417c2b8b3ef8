// Stands in for com.google.android.flexbox.FlexItem (Google's flexbox-layout AAR, not on Maven Central).
package com.google.android.flexbox;

public interface FlexItem {
  int MAX_SIZE = 0x00FFFFFF;
}
