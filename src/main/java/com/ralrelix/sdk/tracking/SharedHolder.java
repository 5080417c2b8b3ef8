package com.ralrelix.sdk.tracking;

import com.ralrelix.sdk.logging.Logger2;

public final class SharedHolder {
    /**
     * Logger name is the literal "f".
     */
    public static final Logger2 logger = new Logger2("f");

    public static SharedHolder instance;
}
