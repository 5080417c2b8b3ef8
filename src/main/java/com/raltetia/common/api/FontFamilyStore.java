package com.raltetia.common.api;

/**
 * Marker type handed out by CommonProvider.getFontFamilyStore; it declares no members.
 */
public interface FontFamilyStore {
}
