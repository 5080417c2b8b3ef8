package com.pelvarel.mobileapp.universalapplication.utils;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialog management.
 *
 * Only ONE instance of this class exists, which keeps track of the single current alert dialog.
 */
public final class AlertManager {
    /**
     * The dialog is held in a static field, so every reference sees the same single current
     * dialog.
     */
    public static final AlertManager INSTANCE = new AlertManager();

    private AlertManager() {
    }

    private static AlertDialog alertDialog;

    public final AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Replacing the stored dialog does not dismiss the previous one.
     */
    public final void setAlertDialog(AlertDialog alertDialog) {
        AlertManager.alertDialog = alertDialog;
    }
}
