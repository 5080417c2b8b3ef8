/*
 * Pairs the sign-in presenter, which logs in with a username and password and can fetch user info
 * given an AuthWS, with a view offering one success callback and several failure and routing
 * outcomes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.signin;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.AuthWS;
import com.pelvarel.mobileapp.webservice.models.ErrorWS;
import com.pelvarel.mobileapp.webservice.models.UserWS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInContract {

    public interface Presenter extends BaseContract.Presenter {
        void login(String username, String password);
        void getUserInfo(AuthWS authWS);
    }

    public interface View extends BaseContract.View {
        void onLoginSuccess(UserWS userWS);
        void onLoginFailure(String message);
        void onAccountDisabledLoginFailureRouteUserToWeb(String message);
        void onAccountDisabledLoginFailure();
        void onAccountNotActivatedLoginFailure(String email);
        void onCustomerServiceRequiredLoginFailure(ErrorWS error);
        void onAccountSsoNotCompleted(String firstName, String lastName, String phone, String email);
        /**
         * onConfirm is a Kotlin Function0<Unit>, and Java code runs it with invoke(), which
         * returns Unit.INSTANCE.
         */
        void showCartMergeDialog(Function0<Unit> onConfirm);
        void navigateToVerifyInfo(String email);
        void navigateToAccountConfirmation(String email);
    }

}
