/*
 * Thin wish-list client. Each function gets the shared WebService for the context, asks its
 * requestInstance to build the matching call with the access token and payload, and enqueues it
 * through MyCall so that the callback gets the result. If requestInstance is null, no call is made
 * and the callback is never invoked.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.WishListCreateResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListCreateWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListProductDeleteWS
import com.pelvarel.mobileapp.webservice.models.WishListProductWS
import com.pelvarel.mobileapp.webservice.models.WishListResponseWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

@SuppressWarnings("TooManyFunctions")
class WishListWebService : WebService() {

    companion object {

        /**
         * The callback receives the created wish list's response model.
         */
        fun createWishList(
            context: Context,
            accessToken: String?,
            createWishListWS: WishListCreateWS,
            callback: CallFinishedCallback<WishListCreateResponseWS>
        ) {
            WebService.getInstance(context).requestInstance?.createWishList(accessToken, createWishListWS)
                ?.let { call -> WebService.MyCall(call).enqueue(callback) }
        }

        /**
         * The delete and update-product functions use a Unit? callback because these calls return
         * no body model.
         */
        fun deleteProductFromWishList(
            context: Context,
            accessToken: String?,
            wishListProductDeleteWS: WishListProductDeleteWS,
            callback: CallFinishedCallback<Unit?>
        ) {
            WebService.getInstance(context).requestInstance
                ?.deleteProductFromWishList(accessToken, wishListProductDeleteWS)
                ?.let { call -> WebService.MyCall(call).enqueue(callback) }
        }

        /**
         * The wish list is identified only by its id, which is passed to the call along with the
         * token.
         */
        fun deleteWishList(
            context: Context,
            accessToken: String?,
            wishListId: String,
            callback: CallFinishedCallback<Unit?>
        ) {
            WebService.getInstance(context).requestInstance?.deleteWishList(accessToken, wishListId)
                ?.let { call -> WebService.MyCall(call).enqueue(callback) }
        }

        /**
         * The callback type is nullable, so success may deliver no wish list body.
         */
        fun getWishList(
            context: Context,
            accessToken: String?,
            callback: CallFinishedCallback<WishListResponseWS?>
        ) {
            WebService.getInstance(context).requestInstance?.getWishList(accessToken)
                ?.let { call -> WebService.MyCall(call).enqueue(callback) }
        }

        fun updateProductToWishList(
            context: Context,
            accessToken: String?,
            wishListProductWS: WishListProductWS,
            callback: CallFinishedCallback<Unit?>
        ) {
            WebService.getInstance(context).requestInstance
                ?.updateProductToWishList(accessToken, wishListProductWS)
                ?.let { call -> WebService.MyCall(call).enqueue(callback) }
        }

        /**
         * Only the token and wish list id are passed to the call, and the callback receives a
         * single item response model.
         */
        fun updateWishListName(
            context: Context,
            accessToken: String?,
            wishListId: String,
            callback: CallFinishedCallback<WishListItemResponseWS>
        ) {
            WebService.getInstance(context).requestInstance?.updateWishListName(accessToken, wishListId)
                ?.let { call -> WebService.MyCall(call).enqueue(callback) }
        }
    }
}
