package com.ralrelix.sdk.tracking;

import java.util.HashMap;

/**
 * The attribute map that the com.welrovex device collectors fill, one key per attribute.
 */
public final class m {
    public final HashMap<String, String> a = new HashMap<>();
}
