/*
 * Signs in a given user through the app's web services and stores their account and loyalty data
 * in Realm. Each await blocks until its callback answers, so the steps run in order. The user is
 * registered with the backend first, so the login succeeds. Login must come before the account and
 * loyalty calls.
 */
package com.pelvarel.mobileapp.universalapplication.screens

import android.content.Context
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import io.realm.Realm

/** A user of the back end, signed in, with the account and loyalty data stored as sign-in stores them. */
fun signedInUser(app: Context, user: User): User {
    // Registering the user in the backend state lets the login below accept this email and
    // password; an earlier entry under the same email is replaced.
    backend().state.users[user.email] = user
    await<AuthWS> { UserWebService.login(app, LoginWS(user.email, user.password, null), it) }
    // Account data is required, so a null answer fails here with !!.
    await<UserWS> { UserWebService.getUserAccountInfo(app, it) }.data!!.let {
        UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(it))
    }
    // Loyalty data is optional; when it is null, nothing is stored.
    await<LoyaltyInfoWS> { UserWebService.getUserLoyaltyInfo(app, it) }.data?.let {
        LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), LoyaltyInfoTransactions.convertFromWS(it))
    }
    return user
}
