package com.raltetia.legacy.roktsdk;

public abstract class BuildConfig {
    public static final String[] ENVIRONMENTS = new String[]{
            "https://mobile-api.raltetia.com",
            "https://mobile-api.stage.raltetia.com",
            "https://mobile-api-demo.raltetia.com",
    };

}
