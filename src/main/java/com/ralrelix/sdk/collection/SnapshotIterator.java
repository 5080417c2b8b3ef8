package com.ralrelix.sdk.collection;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Walks a copy of a list of weak references, skipping (and dropping from source) the cleared ones.
 */
public final class SnapshotIterator implements Iterator {
    public List source;
    public ListIterator iterator;
    public Object current;

    public void advance() {
        while (iterator.hasNext()) {
            Reference reference = (Reference) iterator.next();
            current = reference.get();
            if (current != null) {
                return;
            }
            source.remove(reference);
        }
        current = null;
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public Object next() {
        Object value = current;
        advance();
        return value;
    }
}
