// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// a list field of a stored object, a plain list here.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
