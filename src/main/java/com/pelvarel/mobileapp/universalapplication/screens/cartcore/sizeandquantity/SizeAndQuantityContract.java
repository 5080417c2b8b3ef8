/*
 * Contract for editing a cart entry's size and quantity: the presenter sends the edit, and the
 * view either shows a failure message or closes the activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS;

public final class SizeAndQuantityContract {
    public interface View extends BaseContract.View {
        void onEditCartProductFailure(String errorMessage);

        void dismissActivity();
    }

    public interface Presenter extends BaseContract.Presenter {

        void editCartEntry(CCoreCartEditItemWS ccoreCartEditItemWS);
    }
}
