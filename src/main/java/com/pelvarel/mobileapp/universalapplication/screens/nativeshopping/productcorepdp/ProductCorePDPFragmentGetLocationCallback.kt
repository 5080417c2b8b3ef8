/*
 * Reacts to the outcome of a location request for the product page's find-in-store section. Each
 * outcome sets the fragment's askForLocation flag: true once a location arrives, false on error or
 * denied permission. With a location, it chooses between a size-specific availability query and a
 * plain by-location store query, and configures the nearby-stores button with the same
 * coordinates. A permanent denial shows an alert whose positive button opens device location
 * settings and whose negative button dismisses it, both routed through the companion object.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.content.DialogInterface
import android.location.Location
import android.view.View
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.extensions.formatTitle
import timber.log.Timber

/**
 * Size, web key and SKU are captured when the callback is built; sizeNotRequired true forces the
 * by-location path even when a size is present.
 */
class ProductCorePDPFragmentGetLocationCallback(
  private val fragment: ProductCorePDPFragment,
  private val sizeNotRequired: Boolean,
  private val size: String?,
  private val productWebKey: String?,
  private val sku: String?
) : LocationUtils.OnLocationResultCallback {
  /**
   * Logs the message and clears askForLocation; no view is changed.
   */
  override fun onError(message: String) {
    Timber.e(message)
    fragment.askForLocation = false
  }

  override fun onLocationReceived(location: Location) {
    // When validatedActivity is null nothing happens, and askForLocation keeps its previous value.
    if (fragment.validatedActivity != null) {
      fragment.askForLocation = true
      val clBopisChoiceCallOut =
          fragment.binding.includePdpFindInStore.clBopisChoiceCallOut
      // 3 while the nearby stores list is visible, 1 otherwise
      val storeMode =
          if (clBopisChoiceCallOut.includePdpBopisNearbyStores.clPdpBopisNearbyStores.visibility ==
              View.VISIBLE) 3
          else 1
      // The availability path needs sizeNotRequired false plus size and web key passing
      // isNotNullOrBlank; SKU may be null. For example, size "M" with a blank web key takes the
      // else branch.
      if (!sizeNotRequired && size.isNotNullOrBlank() &&
          productWebKey.isNotNullOrBlank()) {
        // Hides the "select a size" prompt once a size is known.
        clBopisChoiceCallOut.tvBopisSelectStoreSize.setVisibility(View.GONE)
        // Passing true here marks the size-known case; the same coordinates go to the query below.
        fragment.manageNearbyStoresButton(true, null,
            size.ifNull(),
            sku,
            productWebKey.ifNull(), location.getLatitude(),
            location.getLongitude())
        // storeMode is forwarded, so a visible nearby-stores list sends 3 instead of 1.
        fragment.presenter.getStoresByAvailability(
            size.ifNull(),
            productWebKey.ifNull(),
            sku.ifNull(), storeMode, location.getLatitude(),
            location.getLongitude())
      } else {
        // Only the prompt text is set here; its visibility is not changed, so it keeps whatever
        // state it had before.
        clBopisChoiceCallOut.tvBopisSelectStoreSize.setText(
            fragment.getString(
            R.string.native_shopping_pdp_bopis_select_size))
        fragment.manageNearbyStoresButton(false, null,
            size.ifNull(),
            sku,
            productWebKey.ifNull(), location.getLatitude(),
            location.getLongitude())
        // Only storeMode and coordinates are sent; size, SKU and web key play no part in this
        // query.
        fragment.presenter.getStoresByLocation(storeMode, location.getLatitude(),
            location.getLongitude())
      }
    }
  }

  /**
   * Logs the denial and clears askForLocation without showing any alert.
   */
  override fun onPermissionDenied() {
    Timber.d("Location Permission Denied")
    fragment.askForLocation = false
  }

  /**
   * The alert is built only while attached because getString needs the fragment's context; a
   * detached fragment keeps its askForLocation value.
   */
  override fun onPermissionDeniedForever() {
    if (fragment.isAttached) {
      fragment.askForLocation = false
      val titleTemplate = fragment.getString(R.string.generic_no_location_permission_title)
      // Fills the title template's appName placeholder with the app name.
      val title = titleTemplate.formatTitle("appName", fragment.getString(R.string.app_name))
      val message = fragment.getString(
          R.string.generic_no_location_permission)
      val positiveText = fragment.getString(
          R.string.generic_open_settings)
      val negativeText = fragment.getString(
          R.string.generic_cancel)

      // The positive button uses the dialog listener with selector 1, which reaches
      // onOpenSettingsClick; the negative button calls onCancelClick directly.
      fragment.showAlert(title, message, positiveText,
          ProductCorePDPFragmentDialogClickListener(fragment, 1), negativeText,
          DialogInterface.OnClickListener { dialog, which -> onCancelClick(dialog, which) })
    }
  }

  /**
   * The handlers are static and take the fragment as a parameter, so listener objects holding only
   * a fragment reference can reach them.
   */
  companion object {
    // Negative button of the "no location permission" alert.
    @JvmStatic
    fun onCancelClick(
      dialogInterface: DialogInterface,
      which: Int
    ) {
        dismissDialog(dialogInterface, which)
    }

    // Positive button of the "no location permission" alert.
    @JvmStatic
    fun onOpenSettingsClick(
      productCorePDPFragment: ProductCorePDPFragment,
      dialogInterface: DialogInterface,
      which: Int
    ) {
      openLocationSettings(productCorePDPFragment, dialogInterface, which)
    }

    private fun openLocationSettings(
      productCorePDPFragment: ProductCorePDPFragment,
      dialogInterface: DialogInterface,
      which: Int
    ) {
      // The fragment performs the settings launch; this path does not dismiss the dialog itself.
      productCorePDPFragment.launchDeviceLocationSetting()
    }

    private fun dismissDialog(
      dialogInterface: DialogInterface,
      which: Int
    ) {
      // Closes the alert; askForLocation was already set to false before it was shown.
      dialogInterface.dismiss()
    }
  }
}
