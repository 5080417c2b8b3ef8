/*
 * Runs a block only when the collection is non-null and has elements.
 */
package com.pelvarel.mobileapp.universalapplication.extensions

inline fun <E, T : Collection<E>> T?.ifNotEmpty(func: (T) -> Unit) {
    this?.run {
        if (!this.isEmpty()) {
            func(this)
        }
    }
}
