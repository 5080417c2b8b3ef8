/*
 * Declares the join-loyalty screen's contract. The presenter submits a RegisterLoyaltyWS request
 * and loads user info, and the view shows a success dialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinloyalty;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.RegisterLoyaltyWS;

public final class JoinLoyaltyContract {

	public interface View extends BaseContract.View {
		void showSubmitSuccessDialog();
	}

	public interface Presenter extends BaseContract.Presenter {
		void onBtnSubmitClicked(RegisterLoyaltyWS request);

		void getUserInfo();
	}

}
