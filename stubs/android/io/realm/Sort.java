// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
