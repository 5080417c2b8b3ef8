// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// the base class of stored objects. An object is managed once a Realm file holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmFile realmFile;

    /** Removes this object from the Realm that holds it; needs a write transaction. */
    public final void deleteFromRealm() {
        if (realmFile == null) throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        realmFile.checkInTransaction();
        realmFile.remove(this);
    }

    /** The in-memory store has no versions to pin, so the frozen object is the object itself. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> E freeze() {
        return (E) this;
    }
}
