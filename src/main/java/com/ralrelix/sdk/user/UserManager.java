/*
 * Holds what user handling works with: local storage, the registration sync job, the shared app
 * state, caches for the user and the user's application, and a context provider. Each is final and
 * is set once by the constructor.
 */
package com.ralrelix.sdk.user;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.state.AppState;
import com.ralrelix.sdk.store.ObjectCache;

/**
 * The device user: kept in its caches and brought up to date by the user sync job.
 */
public final class UserManager {
    public final LocalStorage localStorage;
    public final UserSyncJob userSyncJob;
    public final AppState appState;
    public final ObjectCache userCache;
    public final ObjectCache userApplicationCache;
    public final UserContextProvider contextProvider;

    /**
     * Arguments are stored as given; none is checked for null.
     */
    public UserManager(LocalStorage localStorage, UserSyncJob userSyncJob, AppState appState, ObjectCache userCache, ObjectCache userApplicationCache, UserContextProvider contextProvider) {
        this.localStorage = localStorage;
        this.userSyncJob = userSyncJob;
        this.appState = appState;
        this.userCache = userCache;
        this.userApplicationCache = userApplicationCache;
        this.contextProvider = contextProvider;
    }
}
