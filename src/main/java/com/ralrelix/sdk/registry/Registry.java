package com.ralrelix.sdk.registry;

import java.util.Map;

/**
 * Named objects the REST clients share.
 */
public final class Registry {
    public Map entries;
}
