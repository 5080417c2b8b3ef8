/*
 * Fetches the current account after a merge and stores it locally. For loyalty members it also
 * saves the id from the response in shared preferences and asks the view to load loyalty details.
 * It binds itself to the view at construction, so the fragment only has to create it. Failures of
 * the account request are ignored.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.success

import android.app.Application
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import io.realm.Realm

class LoyaltyMergeSuccessPresenter(application: Application, mergeSuccessView: LoyaltyMergeSuccessContract.View) : BasePresenter<LoyaltyMergeSuccessContract.View>(application), LoyaltyMergeSuccessContract.Presenter {

    init{
        super.setView(mergeSuccessView, this)
    }
    override fun getUserInfo() {
        UserWebService.getUserAccountInfo(applicationContext, object: CallFinishedCallback<UserWS> {
            override fun onSuccess(result: UserWS) {
                // The user record is saved whether or not the account has loyalty status.
                UserTransactions.save(
                    Realm.getDefaultInstance(),
                    UserTransactions.convertFromWS(result)
                )
                if(result.loyaltyStatus.nullSafe()) {
                    getRedirectURL()
                    // Written before the view's loyalty request starts.
                    WebServiceSharedPrefManager(applicationContext).crowdTwistId = result.crowdTwistId
                    view?.getLoyaltyInfo()


                }
            }

            override fun onFailure(error: WebServiceError) {

            }
        })
    }


}
