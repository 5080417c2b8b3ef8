// Stand-in for Realm's Android runtime (io.realm.internal, an AAR with native code, not on Maven Central):
// the interface of Realm's generated proxies; the in-memory store makes none, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
