/*
 * Pairs a presenter that builds a barcode bitmap from a value and catalog id, recycles a bitmap
 * and formats a date string with a pattern, with a view that receives the bitmap and sets text on
 * a given AppCompatTextView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.rewardsoffers;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvarel.mobileapp.core.arch.BaseContract;

public final class RewardsOffersContract {
    public interface Presenter extends BaseContract.Presenter {
        void generateBarCode(Context context, String barCodeValue, String barcodeCatalogID);
        void recycleBitmap();
        String formatDate(Context context, String dateString, String dateFormatPattern);
    }

    public interface View extends BaseContract.View {
        void setBarCode(Bitmap barcode);
        public void setValue(AppCompatTextView textView, String value);
    }

}
