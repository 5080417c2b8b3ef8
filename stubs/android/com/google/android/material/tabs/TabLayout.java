// Stands in for com.google.android.material.tabs.TabLayout (Material Components AAR, not on Maven Central):
// a horizontally scrolling strip (child 0) of tab views, one per Tab, showing the tab's text or custom view.
// Tapping a tab selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
  public boolean tabIndicatorFullWidth = true;
  private final LinearLayout strip;
  private final List<Tab> tabs = new ArrayList<>();
  private final List<OnTabSelectedListener> listeners = new ArrayList<>();
  private ColorStateList tabTextColors;
  private Tab selected;

  public TabLayout(Context context) {
    this(context, null);
  }

  public TabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setHorizontalScrollBarEnabled(false);
    strip = new LinearLayout(context);
    strip.setOrientation(LinearLayout.HORIZONTAL);
    super.addView(strip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    // Tab text colors are a plain TextView's defaults and cannot be changed here, unlike the real
    // layout, which reads them from its style and has setTabTextColors.
    tabTextColors = new TextView(context).getTextColors();
  }

  public Tab newTab() {
    Tab tab = new Tab();
    tab.parent = this;
    tab.view = new TabView(getContext(), tab);
    return tab;
  }

  public void addTab(Tab tab) {
    addTab(tab, tabs.isEmpty());
  }

  public void addTab(Tab tab, boolean setSelected) {
    tab.position = tabs.size();
    tabs.add(tab);
    strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    if (setSelected) {
      tab.select();
    }
  }

  /**
   * Removed Tab objects keep their parent and position here, while the real layout resets each to
   * no parent and position -1.
   */
  public void removeAllTabs() {
    strip.removeAllViews();
    tabs.clear();
    selected = null;
  }

  public int getTabCount() {
    return tabs.size();
  }

  public Tab getTabAt(int index) {
    return index < 0 || index >= tabs.size() ? null : tabs.get(index);
  }

  public int getSelectedTabPosition() {
    return selected == null ? -1 : selected.position;
  }

  public void addOnTabSelectedListener(OnTabSelectedListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
    listeners.remove(listener);
  }

  public ColorStateList getTabTextColors() {
    return tabTextColors;
  }

  /** Scrolls the strip so that the tab at position is in view. */
  public void setScrollPosition(int position, boolean updateSelectedText) {
    // updateSelectedText is ignored here, and no indicator is drawn or moved, unlike the real
    // layout.
    Tab tab = getTabAt(position);
    if (tab != null) {
      smoothScrollTo(tab.view.getLeft(), 0);
    }
  }

  void selectTab(Tab tab) {
    Tab previous = selected;
    if (previous == tab) {
      for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
        l.onTabReselected(tab);
      }
      return;
    }
    selected = tab;
    for (Tab t : tabs) {
      t.view.setSelected(t == tab);
    }
    if (previous != null) {
      for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
        l.onTabUnselected(previous);
      }
    }
    for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
      l.onTabSelected(tab);
    }
  }

  public static class Tab {
    TabLayout parent;
    public TabView view;
    int position = -1;
    private CharSequence text;
    private CharSequence contentDescription;
    private View customView;
    private Object tag;

    public Tab setText(CharSequence text) {
      this.text = text;
      view.update();
      return this;
    }

    public CharSequence getText() {
      return text;
    }

    public Tab setContentDescription(CharSequence contentDescription) {
      this.contentDescription = contentDescription;
      view.setContentDescription(contentDescription);
      return this;
    }

    public CharSequence getContentDescription() {
      return contentDescription;
    }

    public Tab setCustomView(View customView) {
      this.customView = customView;
      view.update();
      return this;
    }

    public View getCustomView() {
      return customView;
    }

    public Tab setTag(Object tag) {
      this.tag = tag;
      return this;
    }

    public Object getTag() {
      return tag;
    }

    public int getPosition() {
      return position;
    }

    public boolean isSelected() {
      return parent != null && parent.selected == this;
    }

    public void select() {
      // A tab with no parent is silently ignored here, while the real Tab.select throws
      // IllegalArgumentException.
      if (parent != null) {
        parent.selectTab(this);
      }
    }
  }

  /** The view of one tab: its custom view if it has one, else a text view of its text. */
  public final class TabView extends LinearLayout {
    private final Tab tab;
    private final TextView textView;

    TabView(Context context, Tab tab) {
      super(context);
      this.tab = tab;
      setGravity(Gravity.CENTER);
      int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
      setPadding(pad, pad, pad, pad);
      textView = new TextView(context);
      textView.setTextColor(tabTextColors);
      addView(textView);
      setOnClickListener(v -> tab.select());
    }

    public void update() {
      View custom = tab.customView;
      if (custom != null) {
        if (custom.getParent() != this) {
          if (custom.getParent() instanceof ViewGroup) {
            ((ViewGroup) custom.getParent()).removeView(custom);
          }
          addView(custom);
        }
        textView.setVisibility(GONE);
      } else {
        textView.setVisibility(VISIBLE);
      }
      textView.setText(tab.text);
    }

    public int getContentWidth() {
      View content = tab.customView != null ? tab.customView : textView;
      return content.getWidth();
    }

    public int getContentHeight() {
      View content = tab.customView != null ? tab.customView : textView;
      return content.getHeight();
    }
  }

  public interface OnTabSelectedListener {
    void onTabSelected(Tab tab);

    void onTabUnselected(Tab tab);

    void onTabReselected(Tab tab);
  }
}
