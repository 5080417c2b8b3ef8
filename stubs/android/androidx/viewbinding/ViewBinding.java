// Stands in for androidx.viewbinding.ViewBinding (AndroidX viewbinding AAR, not on Maven Central).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
