/*
 * Stores listeners and other objects as WeakReference entries in one list. Adding an entry and
 * creating an iterator both lock this object, and the class is abstract, so a subclass supplies
 * the concrete type.
 */
package com.ralrelix.sdk.util;

import com.ralrelix.sdk.location.LocationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

// Holds its entries weakly; iteration skips and drops entries that have been collected.
public abstract class WeakIterable implements Iterable {
    public final ArrayList items = new ArrayList();

    public void addObserver(LocationListener obj) {
        // Listeners are held only weakly, so a caller must keep its own strong reference or the
        // listener may be collected.
        addReference(obj);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        WeakIterator weakIterator;
        synchronized (this) {
            synchronized (this) {
                // The iterator is given the live list, not a copy; the lock covers only its
                // creation.
                weakIterator = new WeakIterator(this.items);
            }
            return weakIterator;
        }
    }

    public final void addReference(Object obj) {
        synchronized (this) {
            synchronized (this) {
                synchronized (this) {
                    // Null is ignored, and the same object added twice gets two entries.
                    if (obj != null) {
                        this.items.add(new WeakReference(obj));
                        this.items.size();
                    }
                }
            }
        }
    }
}
