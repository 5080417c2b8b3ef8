// Stand-in for thoughtbot expandable(check)recyclerview (an Android AAR built on the support RecyclerView, not on
// Maven Central): groups that expand to show their children in one flat RecyclerView list, with checkable children.
package com.thoughtbot.expandablecheckrecyclerview.models;

import android.os.Parcelable;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import java.util.List;

/** A group whose children each carry a checked flag. */
public abstract class CheckedExpandableGroup extends ExpandableGroup {
    public boolean[] selectedChildren;

    @SuppressWarnings("unchecked")
    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
        selectedChildren = new boolean[items.size()];
    }

    public void checkChild(int childIndex) {
        selectedChildren[childIndex] = true;
    }

    public void unCheckChild(int childIndex) {
        selectedChildren[childIndex] = false;
    }

    public boolean isChildChecked(int childIndex) {
        return selectedChildren[childIndex];
    }

    public abstract void onChildClicked(int childIndex, boolean checked);
}
