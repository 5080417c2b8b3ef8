package com.ralrelix.sdk.cache3;

/**
 * Values are addressed by a string key, and get is given the type expected back.
 */
public interface Cache {
    public void put(Object obj, String str);

    public void remove(String str);

    public Object get(String str, Class type);
}
