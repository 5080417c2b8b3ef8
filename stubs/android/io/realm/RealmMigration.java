// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
