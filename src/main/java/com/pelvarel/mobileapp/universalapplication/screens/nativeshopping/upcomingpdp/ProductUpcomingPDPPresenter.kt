/*
 * Acts as presenter for the upcoming product page. It loads addresses, payment methods,
 * launch-store locations, release calendar entries and reservation state through static
 * web-service calls, and forwards each result to the view from inside callbacks. Unauthenticated
 * failures are generally dropped before any view update. Three flags, set by the view through
 * setters, decide which combined size/store error is reported to analytics. The class also sends
 * page-view and event analytics and builds a sized product image URL for sharing.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.analytics.adobe.AdobeProductBuilder
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.utils.ShareUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

class ProductUpcomingPDPPresenter(application: Application, view: ProductUpcomingPDPContract.View) : BasePresenter<ProductUpcomingPDPContract.View>(application), ProductUpcomingPDPContract.Presenter {



  private var allStoresUnavailable = false

  private var sizeUnavailable = false

  private var someStoresUnavailable = false

  init {
    // Registers the constructor's view with the base presenter; every view call in the callbacks
    // below goes through that registered view.
    setView(view, this)
  }

  /**
   * On success, the default shipping and billing addresses go to the view together.
   * Unauthenticated failures produce no view update; any other failure goes to handleWebError with
   * true.
   */
  override fun loadAllAddresses() {
    AddressWebService.getAddressAddress(applicationContext,
        object : CallFinishedCallback<AddressListWS> {
          override fun onSuccess(result: AddressListWS) {
            view.showAddress(result.defaultShippingAddress, result.defaultBillingAddress)
          }

          override fun onFailure(error: WebServiceError) {
            if (!isUnauthenticatedFailure(error)) {
              handleWebError(error, true)
            }
          }
        })
  }

  /**
   * Callers supply the two addresses, and they are passed through unchanged to showPayment. The
   * final boolean is false here and true only for the empty-payments error code, so the view can
   * tell "no payments at all" apart from "payments but no default".
   */
  override fun loadAllPayments(defaultShippingAddress: AddressWS?, defaultBillingAddress: AddressWS?) {
    val userDB = UserDB.getDefaultInstance()
    PaymentWebService.getUserPaymentList(applicationContext,
        userDB?.cCoreCustomerId.ifNull(), object : CallFinishedCallback<PaymentResponseWS> {
      override fun onSuccess(result: PaymentResponseWS) {
        var defaultPaymentMethod: PaymentWS? = null
        if (result.payments != null) {
          // Normalizes each payment in place: a missing cardNumber is filled from the last four
          // digits, and the nested card type code is copied to cardTypeCode.
          for (payment in result.payments!!) {
            if (payment.cardNumber == null) {
              if (payment.cardNumberLastFour != null) {
                payment.cardNumber = payment.cardNumberLastFour
              }
            }
            if (payment.cardType?.code != null) {
              payment.cardTypeCode = payment.cardType?.code
            }

            // No break, so the last payment flagged as default wins. If payments 1 and 3 are both
            // flagged, payment 3 is shown. A null or empty list leaves the default null.
            if (payment.defaultPayment) {
              defaultPaymentMethod = payment
            }
          }
        }
        view.showPayment(defaultPaymentMethod, defaultBillingAddress, defaultShippingAddress, false)
      }

      override fun onFailure(error: WebServiceError) {
        if (!isUnauthenticatedFailure(error)) {
          // This error code is treated as a valid empty result rather than an error.
          if (error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY)) {
            view.showPayment(null, defaultBillingAddress, defaultShippingAddress, true)
          } else {
            handleWebError(error, true)
          }
        }
      }
    })
  }

  /**
   * Turns the shimmer on before the request and off on success or on a non-unauthenticated
   * failure. statusCode is sent with the request, and statusCode and sweepstakes are also handed
   * to showLaunchStoresResults unchanged.
   */
  override fun getLaunchStoreAddress(sku: String?, address: String?, statusCode: Int?, sweepstakes: Map<String, String>?) {
    view.enableLaunchStoreShimmerLayout()
    LaunchStoreWebService.getLaunchLocator(applicationContext, sku, address, null, statusCode, object : CallFinishedCallback<StoreFinderSearchPageWS> {
      override fun onSuccess(result: StoreFinderSearchPageWS) {
        view.disableLaunchStoreShimmerLayout()
        view.showLaunchStoresResults(result, statusCode, sweepstakes)
      }

      override fun onFailure(error: WebServiceError) {
        if (!isUnauthenticatedFailure(error)) {
          view.disableLaunchStoreShimmerLayout()
          view.showLaunchStoreFailure()
        }
      }
    })
  }

  /**
   * Same flow as getLaunchStoreAddress, but the stores are located by coordinates instead of an
   * address string.
   */
  override fun getLaunchStoreCoordinate(sku: String, latitude: Double, longitude: Double, statusCode: Int?, sweepstakes: Map<String, String>?) {
    view.enableLaunchStoreShimmerLayout()
    LaunchStoreWebService.getLaunchLocator(applicationContext, sku, latitude, longitude, null, statusCode, object : CallFinishedCallback<StoreFinderSearchPageWS> {
      override fun onSuccess(result: StoreFinderSearchPageWS) {
        view.disableLaunchStoreShimmerLayout()
        view.showLaunchStoresResults(result, statusCode, sweepstakes)
      }

      override fun onFailure(error: WebServiceError) {
        if (!isUnauthenticatedFailure(error)) {
          view.disableLaunchStoreShimmerLayout()
          view.showLaunchStoreFailure()
        }
      }
    })
  }

  /**
   * A null productId sends no request. Only the first calendar product is examined, and an empty
   * or null list ends without any view call.
   */
  override fun getReleaseCalendarProductForProductId(productId: String?, routeToReservationEntry: Boolean?) {
    if (productId != null) {
      ReleaseWebService.getReleaseCalendar(applicationContext, object : CallFinishedCallback<ReleaseListWS> {
        override fun onSuccess(result: ReleaseListWS) {
          if (result.releaseCalendarProducts.isNullOrEmpty()) return
          // status codes 2, 4 and 12 always stay on this page
          if ((result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS).reservation?.statusCode != 2
              && (result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS).reservation?.statusCode != 4
              && (result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS).reservation?.statusCode != 12
              && ((result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS).reservation?.statusCode == 3
              || (result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS).reservation?.statusCode in Constants.USER_STATUS_RESULTS_RANGE
              || (result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS).reservation?.statusCode in Constants.USER_STATUS_ONLINE_RESULT_RANGE)) {
            // The explicit exclusions of 2, 4 and 12 are checked first, so they stay on this page
            // even if a range contains them. Status 3 routes here. Status 2 falls to initView, and
            // so does a null status, because it matches neither 3 nor a range.
            view.goToResults(result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS)
          } else {
            view.initView(result.releaseCalendarProducts!![0] as ReleaseCalendarProductWS, routeToReservationEntry = routeToReservationEntry)
          }
        }

        // Failures are ignored, so the view is not initialized from this call.
        override fun onFailure(error: WebServiceError) {
        }
      }, productId)
    }
  }

  /**
   * The fetched reservation replaces the one on the passed object in place, and the branches below
   * then read that new status. When the argument is null, productId passes through ifNull, every
   * status check sees null, and the result is initView(null, false).
   */
  override fun getReservationByRelease(releaseCalendarProductWS: ReleaseCalendarProductWS?, routeToReservationEntry: Boolean?) {
    val productId = releaseCalendarProductWS?.reservation?.productId
    ReservationWebService.getReservationByProductId(applicationContext, productId.ifNull(), object : CallFinishedCallback<EventReservationInfoWS> {
      override fun onSuccess(result: EventReservationInfoWS) {
        if (releaseCalendarProductWS != null) releaseCalendarProductWS.reservation = result
        if (releaseCalendarProductWS?.reservation?.statusCode == 2
            || releaseCalendarProductWS?.reservation?.statusCode == 4
            || releaseCalendarProductWS?.reservation?.statusCode == 12) {
          // Statuses 2, 4 and 12 keep the page and pass routeToReservationEntry on. The other two
          // branches drop it: goToResults takes no flag, and initView receives false.
          view.updateReservationInfo(releaseCalendarProductWS, routeToReservationEntry)
        } else if (releaseCalendarProductWS?.reservation?.statusCode == 3
            || releaseCalendarProductWS?.reservation?.statusCode in Constants.USER_STATUS_RESULTS_RANGE
            || releaseCalendarProductWS?.reservation?.statusCode in Constants.USER_STATUS_ONLINE_RESULT_RANGE) {
          view.goToResults(releaseCalendarProductWS)
        } else {
          view.initView(releaseCalendarProductWS, false)
        }
      }

      override fun onFailure(error: WebServiceError) {
        if (!isUnauthenticatedFailure(error)) {
          // On failure the object still holds its original reservation, since the replacement
          // happens only on success.
          view.initView(releaseCalendarProductWS, false)
        }
      }

    }
    )
  }

  /**
   * Builds a prodView page view whose product string uses quantity 1 and the given price. prop73
   * is added only when the description is non-null.
   */
  override fun upcomingPDPPageView(shortDescription: String?, productPrice: String?) {
    val list = HashMap<String, String>()
    list["&&events"] = "prodView"
    list["&&products"] = AdobeProductBuilder.getInstance(applicationContext).buildProductString(shortDescription, 1, productPrice)
    if (shortDescription != null) {
      list["prop73"] = shortDescription
    }
    AppAnalytics.getInstance(applicationContext).trackPageView("upcoming_pdp", list)
  }

  /**
   * Each of the simple event senders below puts one fixed event id under "&&events" and tracks it
   * under its own action name.
   */
  override fun sendAnalyticsLearnAboutYourOptions() {
    val map = HashMap<String, String>()
    map["&&events"] = "event271"
    AppAnalytics.getInstance(applicationContext).trackEvent("lr-Learn_About_Options", map)
  }

  /**
   * The error text travels in eVar15 under one fixed action name. This method is also the sink for
   * sendSizeandStoreUnavailableLRError.
   */
  override fun sendAnalyticsLRError(error: String) {
    val map = HashMap<String, String>()
    map["eVar15"] = error
    AppAnalytics.getInstance(applicationContext).trackEvent("LR-Size and Store Entry Error Message", map)
  }

  private fun sendAnalyticsShare() {
    val map = HashMap<String, String>()
    map["&&events"] = "event270"
    AppAnalytics.getInstance(applicationContext).trackEvent("lr-pdp-share", map)
  }

  override fun userAddedHeadStarts() {
    val map = HashMap<String, String>()
    map["&&events"] = "event259"
    AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-head-starts", map)
  }
  override fun userAgreedToTC() {
    val map = HashMap<String, String>()
    map["&&events"] = "event263"
    AppAnalytics.getInstance(applicationContext).trackEvent("launch-reservation-tc-giftcard-i-agree", map)
  }
  /**
   * Reports only when the size flag is set. someStoresUnavailable is checked first, so if both
   * store flags are true the "Some Stores" message is sent. For example, size=true, some=false,
   * all=true sends "All Stores". With neither store flag set, nothing is sent.
   */
  override fun sendSizeandStoreUnavailableLRError() {
    // both size and store not participating
    if (sizeUnavailable) {
      if (someStoresUnavailable) {
        sendAnalyticsLRError("LR-Size and Some Stores Not Participating (Both)")
      } else if (allStoresUnavailable) {
        sendAnalyticsLRError("LR-Size and All Stores Not Participating")
      }
    }
  }

  /**
   * These setters only overwrite the flags. Nothing in this class resets them, so values persist
   * across calls until the view sets them again.
   */
  override fun setAllStoresUnavailableValue(bool: Boolean) {
    allStoresUnavailable = bool
  }

  override fun setSizeUnavailableValue(bool: Boolean) {
    sizeUnavailable = bool
  }

  override fun setSomeStoresUnavailableValue(bool: Boolean) {
    someStoresUnavailable = bool
  }

  /**
   * Share analytics are sent before the image URL is built, so the event is counted even when no
   * URL results and nothing is shared.
   */
  override fun shareProduct(context: Context, name: String, sku: String, productId: String) {
    sendAnalyticsShare()

    val maxQualityUrl: String?
    val height = UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_search_image_height_int).toFloat(), 2000f).toInt()
    val width = UnitConversionUtil.getPixelsFromDPs(context, context.resources.getInteger(R.integer.native_shopping_search_image_width_int).toFloat(), 2000f).toInt()
    maxQualityUrl = ProductImageUtils.getStandardImage(context, width, height, sku)

    // The share sheet opens only when an image URL was produced.
    if (maxQualityUrl != null) {
      ShareUtils.shareUpcomingProduct(context, name, productId, maxQualityUrl)
    }
  }

}
