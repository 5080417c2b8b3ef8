// Stand-in for Adobe Experience Platform Mobile SDK (Maven Central has it only as Android AARs tied to
// its own runtime and servers): the members the location SDK's merged callback class uses.
package com.adobe.marketing.mobile.services;

public final class Log {
    public static void trace(String extension, String source, String format, Object... params) {
        android.util.Log.v(extension + "/" + source, String.format(format, params));
    }

    public static void debug(String extension, String source, String format, Object... params) {
        android.util.Log.d(extension + "/" + source, String.format(format, params));
    }

    public static void warning(String extension, String source, String format, Object... params) {
        android.util.Log.w(extension + "/" + source, String.format(format, params));
    }
}
