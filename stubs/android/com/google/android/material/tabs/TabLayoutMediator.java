// Stands in for com.google.android.material.tabs.TabLayoutMediator (Material Components AAR, not on Maven
// Central): makes one tab per page of a ViewPager2 and keeps the selected tab and the current page in step.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
  private final TabLayout tabLayout;
  private final ViewPager2 viewPager;
  private final TabConfigurationStrategy strategy;

  public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.strategy = strategy;
  }

  public void attach() {
    if (viewPager.getAdapter() == null) {
      throw new IllegalStateException(
          "TabLayoutMediator attached before ViewPager2 has an adapter");
    }
    tabLayout.removeAllTabs();
    int count = viewPager.getAdapter().getItemCount();
    for (int i = 0; i < count; i++) {
      TabLayout.Tab tab = tabLayout.newTab();
      strategy.onConfigureTab(tab, i);
      tabLayout.addTab(tab, false);
    }
    if (count > 0) {
      TabLayout.Tab current = tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1));
      current.select();
    }
    // Unlike the real mediator, this one registers no adapter observer, so tabs are not rebuilt
    // when the item count changes, and page scrolling does not move the tab strip.
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
          tab.select();
        }
      }
    });
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {}

      @Override
      public void onTabReselected(TabLayout.Tab tab) {}
    });
  }

  public interface TabConfigurationStrategy {
    void onConfigureTab(TabLayout.Tab tab, int position);
  }
}
