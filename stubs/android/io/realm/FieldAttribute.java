// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// attributes of a field added in a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
