// Stand-in for a Google Play services class (an AAR served only from Google's Maven repository, not Maven
// Central). Only what the location SDK's merged parcel creator (MultiTypeParcelCreator) builds and reads.
// This is the safe-parcel reader: fields are written as a header (id in the low 16 bits, size in the
// high 16 bits, or 0xFFFF and a following int) then the value.
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class zzjr {
    public static int readSize(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : p.readInt();
    }

    public static int validateObjectHeader(Parcel p) {
        int header = p.readInt();
        int size = readSize(p, header);
        int start = p.dataPosition();
        // This stub throws IllegalArgumentException here and in ensureAtEnd, where the library's
        // reader throws its own ParseException, a RuntimeException.
        if ((header & 0xFFFF) != 20293 || size < 0 || start + size > p.dataSize()) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return start + size;
    }

    public static void ensureAtEnd(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel p, int header) {
        p.setDataPosition(p.dataPosition() + readSize(p, header));
    }

    /**
     * The library's reader checks that this field's size is 4 and throws otherwise; this stub
     * reads the size and ignores it, as readLong (size 8), readFloat and readBoolean below do too.
     */
    public static int readInt(Parcel p, int header) {
        readSize(p, header);
        return p.readInt();
    }

    public static long readLong(Parcel p, int header) {
        readSize(p, header);
        return p.readLong();
    }

    public static float readFloat(Parcel p, int header) {
        readSize(p, header);
        return p.readFloat();
    }

    public static boolean readBoolean(Parcel p, int header) {
        readSize(p, header);
        return p.readInt() != 0;
    }

    public static IBinder readIBinder(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = p.readStrongBinder();
        p.setDataPosition(start + size);
        return binder;
    }

    public static String createString(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = p.readString();
        p.setDataPosition(start + size);
        return value;
    }

    public static String[] createStringArray(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = p.createStringArray();
        p.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = p.readBundle();
        p.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = p.createTypedArrayList(creator);
        p.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = p.createTypedArray(creator);
        p.setDataPosition(start + size);
        return value;
    }
}
