/*
 * Declares the join-VIP screen's contract. The presenter submits a RegisterVipWS request, and the
 * view shows a success dialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinvip;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.RegisterVipWS;

public final class JoinVIPContract {

	public interface View extends BaseContract.View {
		void showSubmitSuccessDialog();
	}

	public interface Presenter extends BaseContract.Presenter {
		void onBtnSubmitClicked(RegisterVipWS request);
	}

}
