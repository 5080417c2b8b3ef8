package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup

/**
 * One expandable filter group drawn as checkable lines: its title and its child filters.
 */
class ExpandableLineFilterParentAM(title: String, items: List<ProductFilterChildrenAM>) : MultiCheckExpandableGroup(title, items)
