// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (androidx.activity, an AAR not on Maven Central).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
}
