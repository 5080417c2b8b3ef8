/*
 * Returns the helper's StringBuilder for the given message without building one itself.
 */
package com.ralrelix.sdk.text;

import androidx.work.NetworkType$EnumUnboxingLocalUtility;

public abstract class StringBuilders
{
    public static StringBuilder create(final String message)
    {
        return NetworkType$EnumUnboxingLocalUtility.m(message);
    }
}
