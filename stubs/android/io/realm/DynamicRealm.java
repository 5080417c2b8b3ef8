// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// the schema-level view of a Realm file handed to a migration.
package io.realm;

public class DynamicRealm {
    private final RealmFile file;

    DynamicRealm(RealmFile file) {
        this.file = file;
    }

    public RealmSchema getSchema() {
        return file.schema;
    }

    public long getVersion() {
        return file.version;
    }
}
