// Stand-in for thoughtbot expandable(check)recyclerview (an Android AAR built on the support RecyclerView, not on
// Maven Central): groups that expand to show their children in one flat RecyclerView list, with checkable children.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** The groups and which of them are expanded, mapped to and from flat list positions. */
public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int visibleRows(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) count += visibleRows(i);
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int adapted = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = visibleRows(i);
            if (adapted == 0) return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1, flatPos);
            if (adapted < rows) return new ExpandableListPosition(ExpandableListPosition.CHILD, i, adapted - 1, flatPos);
            adapted -= rows;
        }
        throw new RuntimeException("Unknown state");
    }

    public int getFlattenedGroupIndex(ExpandableListPosition position) {
        int index = 0;
        for (int i = 0; i < position.groupPos; i++) index += visibleRows(i);
        return index;
    }

    public int getFlattenedChildIndex(ExpandableListPosition position) {
        return getFlattenedGroupIndex(position) + position.childPos + 1;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }
}
