/*
 * Feeds payment-method detail items from a RealmList into a spinner through the stock
 * ArrayAdapter, which renders each item with the given layout resource. Only the closed spinner
 * view is changed: its left and bottom padding are set to zero, while the top and right padding
 * are kept.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsItemsDB
import io.realm.RealmList

class IdealIssuerSpinnerAdapter(pContext: Context,
                          resource: Int,
                          idealList: RealmList<PaymentMethodDetailsItemsDB>)
    : ArrayAdapter<PaymentMethodDetailsItemsDB>(pContext, resource, idealList) {

    @SuppressLint("Override")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        // The dropdown rows come from the unchanged getDropDownView, so they keep their original
        // padding.
        v.setPadding(0, v.getPaddingTop(), v.getPaddingRight(), 0)
        return v
    }
}
