package org.soltavik.runtime

import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

import com.ralrelix.sdk.u0.a

object DatabaseUtils {
    /**
     * Decodes a string whose characters were XOR-ed with 9.
     *
     * @param i The number combined with the decoded text.
     * @param stringToXor The encoded string.
     * @return The decoded string combined with [i].
     */
    @JvmStatic
    fun decodeString(
        i: Int,
        stringToXor: String
    ): String {
        // Each char is XOR-ed with 9, so encoding and decoding are the same step; the decimal form
        // of i is then put in front, e.g. i = 3 gives "3" followed by the decoded text.
        return stringToXor.toCharArray().map { char ->
            Char(char.code xor 9) // XOR is its own inverse
        }.toCharArray()
            .let { "${i}${String(it)}" }
    }

    /**
     * Returns the [FrameworkSQLiteDatabase] wrapper cached in [refHolder] if it wraps
     * [sqLiteDatabase]; otherwise creates a new wrapper and caches it.
     *
     * @param refHolder A mutable reference holder for the [FrameworkSQLiteDatabase] instance.
     * @param sqLiteDatabase The Android [SQLiteDatabase] object to be wrapped.
     * @return The wrapped [FrameworkSQLiteDatabase] instance.
     */
    @JvmStatic
    fun getWrappedDb(
        refHolder: a,
        sqLiteDatabase: SQLiteDatabase,
    ): FrameworkSQLiteDatabase {
        return (refHolder.a as FrameworkSQLiteDatabase?).let {
            // The cached wrapper is reused only when it wraps this same database; otherwise a
            // fresh wrapper replaces the cached one, so the holder always tracks the most recent
            // database.
            if (it != null && it.delegate == sqLiteDatabase) {
                it
            } else {
                FrameworkSQLiteDatabase(sqLiteDatabase).also {
                    refHolder.a = it
                }
            }
        }
    }
}
