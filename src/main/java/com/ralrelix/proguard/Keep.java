package com.ralrelix.proguard;

/**
 * Marks a class whose members are kept by name (read and written by reflection or JSON).
 */
public interface Keep {
}
