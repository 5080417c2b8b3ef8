// Stand-in for Material Components (com.google.android.material), published only as an Android AAR
// outside Maven Central; members: the ones this project calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabLayout extends HorizontalScrollView {
    public boolean tabIndicatorFullWidth = true;

    public TabLayout(Context context) {
        super(context);
    }

    /** One tab: its content is the extent of its visible children. */
    public final class TabView extends LinearLayout {
        public TabView(Context context) {
            super(context);
        }

        public int getContentWidth() {
            int left = Integer.MAX_VALUE;
            int right = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    left = Math.min(left, child.getLeft());
                    right = Math.max(right, child.getRight());
                }
            }
            return left == Integer.MAX_VALUE ? 0 : right - left;
        }

        public int getContentHeight() {
            int top = Integer.MAX_VALUE;
            int bottom = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    top = Math.min(top, child.getTop());
                    bottom = Math.max(bottom, child.getBottom());
                }
            }
            return top == Integer.MAX_VALUE ? 0 : bottom - top;
        }
    }
}
