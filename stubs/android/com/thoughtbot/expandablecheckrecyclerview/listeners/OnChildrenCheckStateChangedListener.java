// Stand-in for thoughtbot expandable(check)recyclerview (an Android AAR built on the support RecyclerView, not on
// Maven Central): groups that expand to show their children in one flat RecyclerView list, with checkable children.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

public interface OnChildrenCheckStateChangedListener {
    void updateChildrenCheckState(int firstChildFlattenedIndex, int numChildren);
}
