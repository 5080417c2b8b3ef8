// Stands in for com.google.android.material.bottomnavigation.BottomNavigationView (Material Components AAR,
// not on Maven Central): a row with one button per item of its menu; tapping an item tells the listener,
// and the item becomes the selected one when the listener accepts it.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
  private final Menu menu;
  private OnItemSelectedListener listener;
  private int selectedItemId;

  public BottomNavigationView(Context context) {
    this(context, null);
  }

  public BottomNavigationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    // A PopupMenu's menu takes any number of items, unlike the Material view's menu, which throws
    // past five.
    menu = new PopupMenu(context, this).getMenu();
  }

  public Menu getMenu() {
    return menu;
  }

  public void inflateMenu(int resId) {
    new MenuInflater(getContext()).inflate(resId, menu);
    if (menu.size() > 0 && selectedItemId == 0) {
      selectedItemId = menu.getItem(0).getItemId();
    }
    buildItems();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public int getSelectedItemId() {
    return selectedItemId;
  }

  public void setSelectedItemId(int itemId) {
    MenuItem item = menu.findItem(itemId);
    if (item != null) {
      select(item);
    }
  }

  private void select(MenuItem item) {
    if (listener == null || listener.onNavigationItemSelected(item)) {
      selectedItemId = item.getItemId();
      item.setChecked(true);
      for (int i = 0; i < getChildCount(); i++) {
        getChildAt(i).setSelected(menu.getItem(i).getItemId() == selectedItemId);
      }
    }
  }

  /**
   * Buttons are built only from inflateMenu, so items added later through getMenu() never appear,
   * unlike the Material view.
   */
  private void buildItems() {
    removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      TextView button = new TextView(getContext());
      button.setText(item.getTitle());
      button.setGravity(Gravity.CENTER);
      button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
      button.setSelected(item.getItemId() == selectedItemId);
      button.setOnClickListener(v -> select(item));
      addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }

  public interface OnItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }
}
