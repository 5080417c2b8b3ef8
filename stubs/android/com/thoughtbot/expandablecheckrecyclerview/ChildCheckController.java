// Stand-in for thoughtbot expandable(check)recyclerview (an Android AAR built on the support RecyclerView, not on
// Maven Central): groups that expand to show their children in one flat RecyclerView list, with checkable children.
package com.thoughtbot.expandablecheckrecyclerview;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildrenCheckStateChangedListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;

/** Records a child's check in its group and has the group's visible children redrawn. */
public class ChildCheckController {
    public ExpandableList expandableList;
    private final OnChildrenCheckStateChangedListener childrenUpdateListener;

    public ChildCheckController(ExpandableList expandableList, OnChildrenCheckStateChangedListener listener) {
        this.expandableList = expandableList;
        this.childrenUpdateListener = listener;
    }

    public void onChildClicked(ExpandableListPosition listPos, boolean checked) {
        CheckedExpandableGroup group = (CheckedExpandableGroup) expandableList.groups.get(listPos.groupPos);
        group.onChildClicked(listPos.childPos, checked);
        if (childrenUpdateListener != null && expandableList.expandedGroupIndexes[listPos.groupPos]) {
            int first = expandableList.getFlattenedChildIndex(new ExpandableListPosition(ExpandableListPosition.CHILD, listPos.groupPos, 0, 0));
            childrenUpdateListener.updateChildrenCheckState(first, group.getItemCount());
        }
    }
}
