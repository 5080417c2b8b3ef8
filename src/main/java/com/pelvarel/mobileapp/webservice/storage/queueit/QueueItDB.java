/*
 * Realm-persisted record holding event, token and target strings; event has no getter or setter,
 * so only the constructors set it.
 */
package com.pelvarel.mobileapp.webservice.storage.queueit;

import io.realm.RealmObject;

public class QueueItDB extends RealmObject {
    private String token;
    private String target;
    private String event;

    /**
     * Realm creates objects through a public no-arg constructor, and this one leaves event empty
     * rather than null.
     */
    public QueueItDB() {
        this.event = "";
    }

    public final String getTarget() {
        return target;
    }

    public final String getToken() {
        return token;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public QueueItDB(String event, String token, String target) {
        this.event = event;
        this.token = token;
        this.target = target;
    }
}
