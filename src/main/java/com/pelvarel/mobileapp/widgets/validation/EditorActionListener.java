package com.pelvarel.mobileapp.widgets.validation;

/**
 * Callback fired when the user presses the keyboard action.
 */
public interface EditorActionListener {

    /**
     * Invoked once for each press of the keyboard action.
     */
    void onActionClick();
}
