/*
 * Synchronised list of weak references to listeners, so holding a listener here does not keep it
 * reachable. The classId chosen at construction switches behaviour: variant 0 fires onFirstAdded
 * when the list gains its first entry and iterates through WeakIterator over the live list, while
 * any other variant iterates a snapshot copy. Subclasses override onFirstAdded and onEmpty to
 * react when the list becomes non-empty or empty.
 */
package com.ralrelix.sdk.cache;

import com.ralrelix.sdk.collection.SnapshotIterator;
import com.ralrelix.sdk.location.LocationListener;
import com.ralrelix.sdk.util.WeakIterator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class WeakRefList implements Iterable {
    // Selects which of the two list variants this instance behaves as.
    public final int classId;
    public final ArrayList<Object> items;

    public WeakRefList(int classId) {
        this.classId = classId;
        switch (classId) {
            case 1:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Null listeners are ignored in both variants; duplicates are not checked, so adding the same
     * listener twice stores two references.
     */
    public final synchronized void add(Object listener) {
        switch (this.classId) {
            case 0:
                if (listener == null) {
                    return;
                }
                this.items.add(new WeakReference(listener));
                if (this.items.size() == 1) {
                    onFirstAdded();
                    return;
                }
                return;
            default:
                if (listener != null) {
                    this.items.add(new WeakReference(listener));
                    return;
                }
                return;
        }
    }

    public void onFirstAdded() {
    }

    /**
     * Cleared references met before the match are pruned along the way, and the scan stops at the
     * first match, so later entries stay. onEmpty runs only when this call leaves the list empty,
     * never on a list that was already empty.
     */
    public synchronized void remove(ValueSink valueSink) {
        if (this.items.size() > 0) {
            ListIterator<Object> it = this.items.listIterator();
            while (it.hasNext()) {
                Object referent = ((WeakReference) it.next()).get();
                if (referent == valueSink) {
                    it.remove();
                    break;
                } else if (referent == null) {
                    it.remove();
                }
            }
            if (this.items.size() == 0) {
                onEmpty();
            }
        }
    }

    public void onEmpty() {
    }

    @Override
    public final synchronized Iterator iterator() {
        switch (this.classId) {
            case 0:
                return new WeakIterator(this.items);
            default:
                SnapshotIterator snapshotIterator;
                synchronized (this) {
                    snapshotIterator = new SnapshotIterator();
                    snapshotIterator.source = this.items;
                    // Copying lets callers iterate without holding the lock, and later add or
                    // remove calls cannot disturb the copy.
                    snapshotIterator.iterator = new ArrayList(this.items).listIterator();
                    snapshotIterator.advance();
                }
                return snapshotIterator;
        }
    }

    public void addObserver(LocationListener locationListener) {
        add(locationListener);
    }
}
