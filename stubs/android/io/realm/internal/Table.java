// Stand-in for Realm's Android runtime (io.realm.internal, an AAR with native code, not on Maven
// Central): the columns of a class, by column key.
package io.realm.internal;

import java.util.List;

public class Table {
    private final List<Boolean> nullable;

    public Table(List<Boolean> nullable) {
        this.nullable = nullable;
    }

    public boolean isColumnNullable(long columnKey) {
        return nullable.get((int) columnKey);
    }
}
