// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// the rows a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmFile file;
    private final List<E> rows;

    RealmResults(RealmFile file, List<E> rows) {
        this.file = file;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Realm's first() throws IndexOutOfBoundsException on no rows. */
    public E first() {
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    /** Removes every found row from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        file.checkInTransaction();
        for (E row : rows) file.remove(row);
        boolean had = !rows.isEmpty();
        rows.clear();
        return had;
    }
}
