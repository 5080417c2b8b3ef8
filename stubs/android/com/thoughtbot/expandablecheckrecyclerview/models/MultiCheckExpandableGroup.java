// Stand-in for thoughtbot expandable(check)recyclerview (an Android AAR built on the support RecyclerView, not on
// Maven Central): groups that expand to show their children in one flat RecyclerView list, with checkable children.
package com.thoughtbot.expandablecheckrecyclerview.models;

import java.util.List;

/** Any number of its children may be checked at once. */
public class MultiCheckExpandableGroup extends CheckedExpandableGroup {
    public MultiCheckExpandableGroup(String title, List items) {
        super(title, items);
    }

    @Override
    public void onChildClicked(int childIndex, boolean checked) {
        if (checked) checkChild(childIndex); else unCheckChild(childIndex);
    }
}
