/*
 * Scanning contract that does not extend BaseContract: the presenter checks a scanned value, with
 * a barcode flag and a format string, for a SKU. The view shows progress, showPDP with a SKU id,
 * or an error title and message.
 */
package com.pelvarel.mobileapp.universalapplication.screens.barcode4;

public interface BarcodeContract {

    interface View {
        void showProgressDialogWithMessage(String message);
        void dismissProgressDialog();
        void showPDP(String skuID);
        void showPDPErrorMessage(String title, String message);
    }

    interface Presenter {
        void checkForSku(String barcodeValue, boolean isBarcode, String format);
    }

}
