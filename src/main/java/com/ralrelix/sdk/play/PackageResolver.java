package com.ralrelix.sdk.play;

/**
 * The app's package name and the package manager to resolve it with.
 */
public final class PackageResolver {
    public String packageName;
    public android.content.pm.PackageManager packageManager;
}
