package com.ralrelix.sdk.user;

/**
 * The context the user manager works in.
 */
public final class UserContextProvider {
    public android.content.Context context;
}
