// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// the marker interface of stored classes.
package io.realm;

public interface RealmModel {
}
