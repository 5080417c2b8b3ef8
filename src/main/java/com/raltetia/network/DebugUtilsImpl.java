package com.raltetia.network;

/**
 * Empty final class with no members, so it has no state and no behaviour to keep in step with
 * anything else.
 */
public final class DebugUtilsImpl {}
