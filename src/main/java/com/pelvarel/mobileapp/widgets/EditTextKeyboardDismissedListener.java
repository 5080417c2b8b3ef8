/*
 * Declares one callback that receives a KeyboardEditText and a String.
 */
package com.pelvarel.mobileapp.widgets;

public interface EditTextKeyboardDismissedListener {
    void onKeyboardDismissed(KeyboardEditText view, String text);
}
