/*
 * View callbacks that either open email confirmation with an address or show an initiation error.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.confirmaccount;

/**
 * Contract interface
 */
public interface ConfirmAccountView {

    void navigateToConfirmEmail(String email);

    void showInitiateEmailError();
}
