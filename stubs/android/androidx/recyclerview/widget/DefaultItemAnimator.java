// Stands in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX recyclerview AAR, not on Maven
// Central): the default animator; items here change without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {}
