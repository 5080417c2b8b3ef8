package com.ralrelix.sdk.util;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Yields only live referents. The next one is fetched ahead of time, so it stays strongly
 * reachable until it is returned.
 */
public final class WeakIterator implements Iterator {
    public Object current;
    public final ArrayList list;
    public final ListIterator cursor;

    public WeakIterator(ArrayList items) {
        this.list = items;
        // The cursor runs over a copy while cleared references are also removed from the original
        // list.
        this.cursor = new ArrayList(items).listIterator();
        advance();
    }

    // Moves to the next live referent, removing cleared references from the backing list.
    public final void advance() {
        while (this.cursor.hasNext()) {
            Reference reference = (WeakReference) this.cursor.next();
            this.current = reference.get();
            if (this.current != null) {
                return;
            }
            // Removing the entry from the copy keeps the cursor valid; list.remove deletes the
            // first matching reference from the backing list.
            this.cursor.remove();
            this.list.remove(reference);
        }
        this.current = null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = this.current;
        advance();
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is not supported; callers cannot remove entries through this iterator.
        throw new UnsupportedOperationException();
    }
}
