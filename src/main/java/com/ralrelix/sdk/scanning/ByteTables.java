/*
 * Holds a static table with one row of two fixed byte values, built once when the class loads.
 */
package com.ralrelix.sdk.scanning;

public abstract class ByteTables
{
    public static final byte[][] TABLE;

    static
    {
        byte TABLE_ARR[][] = new byte[1][];
        byte[] innerArray = new byte[2];
        innerArray[0] = (byte) 253;
        innerArray[1] = (byte) 254;
        TABLE_ARR[0] = innerArray;
        TABLE = TABLE_ARR;
    }
}
