package com.raltetia.core.utilities;

/**
 * Empty final class used here only as a type that the timings repository factory casts its time
 * provider to.
 */
public final class TimeProvider {
}
