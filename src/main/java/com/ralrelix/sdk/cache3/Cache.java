/*
 * Key-value storage contract: store a value under a key, delete it, and read it back as a
 * requested type.
 */
package com.ralrelix.sdk.cache3;

public interface Cache {
    public void put(Object value, String key);

    public void remove(String key);

    public Object get(String key, Class type);
}
