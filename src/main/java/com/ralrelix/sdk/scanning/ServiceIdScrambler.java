package com.ralrelix.sdk.scanning;

import com.ralrelix.sdk.logging.LoggerWrapper;

/**
 * Reverses the string's bytes, then swaps adjacent pairs, except that a '-' stays in place.
 */
public abstract class ServiceIdScrambler
{
    public static final LoggerWrapper LOG = new LoggerWrapper("c");
    public static final LoggerWrapper LOG_TAG = new LoggerWrapper("c");


    public static String transformText(String text)
    {

        // Uses the platform default charset both here and in new String, so non-ASCII text may not
        // round-trip.
        byte[] bytes = text.getBytes();
        int endInd = bytes.length - 1;

        // first reverse the byte array in place
        for (int index = 0; index < endInd; index++, endInd--)
        {
            byte temp = bytes[index];
            bytes[index] = bytes[endInd];
            bytes[endInd] = temp;
        }
        // now swap each pair of bytes; a '-' stays in place and the two bytes after it are swapped instead
        for (int i = 0; i < bytes.length; i += 2)
        {
            byte dummy = bytes[i];
            if (dummy != '-')
            {
                bytes[i] = bytes[i + 1];
                bytes[i + 1] = dummy;
            }
            else
            {
                bytes[i] = dummy;
                byte next = bytes[i + 1];
                bytes[i + 1] = bytes[i + 2];
                bytes[i + 2] = next;
                i++;
            }
        }
        return new String(bytes);
    }
}
