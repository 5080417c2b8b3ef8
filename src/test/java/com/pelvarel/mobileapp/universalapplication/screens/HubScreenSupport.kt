package com.pelvarel.mobileapp.universalapplication.screens

import android.content.Context
import com.pelvarel.mobileapp.server.RetailBackend
import com.pelvarel.mobileapp.server.RetailServer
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
import okhttp3.mockwebserver.MockWebServer

/** The retail back end's state behind the running server stand-in. */
fun backend(): RetailBackend {
    val server = RetailServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(RetailServer) as MockWebServer
    return server.dispatcher as RetailBackend
}

/** A user of the back end, signed in, with the account and loyalty data stored as sign-in stores them. */
fun signedInUser(app: Context, user: User): User {
    backend().state.users[user.email] = user
    await<AuthWS> { UserWebService.login(app, LoginWS(user.email, user.password, null), it) }
    await<UserWS> { UserWebService.getUserAccountInfo(app, it) }.data!!.let {
        UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(it))
    }
    await<LoyaltyInfoWS> { UserWebService.getUserLoyaltyInfo(app, it) }.data?.let {
        LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), LoyaltyInfoTransactions.convertFromWS(it))
    }
    return user
}
