// Stand-in for thoughtbot expandable(check)recyclerview (an Android AAR built on the support RecyclerView, not on
// Maven Central): groups that expand to show their children in one flat RecyclerView list, with checkable children.
package com.thoughtbot.expandablerecyclerview.models;

import android.widget.ExpandableListView;

/** A place in the list: a group (childPos -1) or a child of a group. */
public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    public ExpandableListPosition(int type, int groupPos, int childPos, int flatListPos) {
        this.type = type;
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.flatListPos = flatListPos;
    }

    /** The position a packed ExpandableListView position names, or null for a packed null position. */
    public static ExpandableListPosition unpackPackedPosition(long packedPosition) {
        if (packedPosition == ExpandableListView.PACKED_POSITION_VALUE_NULL) return null;
        int group = ExpandableListView.getPackedPositionGroup(packedPosition);
        if (ExpandableListView.getPackedPositionType(packedPosition) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return new ExpandableListPosition(CHILD, group, ExpandableListView.getPackedPositionChild(packedPosition), 0);
        }
        return new ExpandableListPosition(GROUP, group, -1, 0);
    }
}
