/*
 * Sets up the toolbar menus for the shopping screens. It inflates a menu, keeps the cart icon's
 * badge, image and accessibility text in step with cart updates, and sends cart taps and search
 * expansion to other screens. Both setup methods inflate the menu first, then look up the cart
 * action view and subscribe it to CCoreCartManager, so the views handed to the subscriber already
 * exist. A cart tap either opens CartCoreActivity or, when isFeatureDCTNativeCountry returns
 * false, builds a localized cart URL for the optional customTabsManager.
 * setupToolbarItemVisibility uses that same check to show or hide the search and cart items.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.cart.CCoreCartObservableData
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.CartCoreActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.webservice.services.WebService

object ToolBarUtils {

    /**
     * Any menuId passed in must define an action_shopping_cart item, because its actionView is
     * read without a null check. The action_search item is optional.
     */
    fun setUpToolBarMenuItem(menu: Menu,
                             inflater: MenuInflater,
                             context: Context,
                             activity: AppCompatActivity,
                             customTabsManager: CustomTabsManager? = null,
                             menuId: Int = R.menu.menu_shop_landing) {
        inflater.inflate(menuId, menu)

        val item = menu.findItem(R.id.action_search)
        // The action view may be null; every later use goes through a safe call, so without it
        // there is no badge and no click handler.
        val actionView = menu.findItem(R.id.action_shopping_cart).actionView

        // Passing false selects the standard cart drawables and leaves the count's text colour
        // unchanged.
        subscribeToCCoreCartManager(false,
            context,
            activity,
            actionView?.findViewById(R.id.cart_text_view),
            actionView?.findViewById(R.id.cart_image_view),
            actionView)

        actionView?.setOnClickListener {
            if(isFeatureDCTNativeCountry(context)) {
                activity.startActivity(
                    Intent(
                        activity,
                        CartCoreActivity::class.java
                    )
                )
            } else {
                // The URL is the base URL plus the cart path with every "lang" replaced by the
                // site's locale code. For example, a path of /lang/cart with locale code fr
                // becomes /fr/cart.
                var baseUrl = WebService.getBaseUrl(context)
                val cartPath = context.resources.getString(R.string.url_cart)
                val siteId = ManifestUtils.getSiteId(context)
                val locale = LocaleUtils.getLocaleCode(siteId)
                // the cart path carries a "lang" placeholder for the locale code
                baseUrl += cartPath.replace("lang", locale)
                // When no customTabsManager was supplied, a tap in this branch does nothing.
                customTabsManager?.showUrl(context, baseUrl, context.resources.getString(R.string.cart_web_title), true, true, false)
            }
        }

        if (item != null) {
            val searchActivity = ProductSearchActivity::class.java
            // The intent is built once and reused for every expansion.
            val searchIntent = Intent(context, searchActivity)
            item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                    context.startActivity(searchIntent)
                    // Returning false stops the item from expanding, so the search item acts only
                    // as a launcher for ProductSearchActivity.
                    return false
                }

                override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * The callback runs on each cart update. isPdp chooses the primary drawables and the PDP count
     * colour. A zero quantity hides the badge, and any other value, including a negative one,
     * shows it.
     */
    private fun subscribeToCCoreCartManager(isPdp: Boolean, context: Context, activity: AppCompatActivity, cartCount: AppCompatTextView?, imageView: AppCompatImageView?, cartImage: View?) {
        CCoreCartManager.getInstance().subscribe(context, activity) { cCoreCartObservableData: CCoreCartObservableData ->
            if (cCoreCartObservableData.quantity != 0) {
                // This clears the count view's own description; the item count is announced
                // through cartImage's description set below.
                cartCount?.contentDescription = ""
                // Only GONE is switched to VISIBLE; an INVISIBLE count stays hidden.
                if (cartCount?.visibility == View.GONE) {
                    cartCount.visibility = View.VISIBLE
                }
                if (isPdp) {
                    // The colour is set only for PDP; the non-PDP path never resets it.
                    cartCount?.setTextColor(ContextCompat.getColor(context, R.color.icon_cart_count_pdp))
                }
                cartCount?.text = cCoreCartObservableData.quantity.toString()
                
                if (isPdp) {
                    imageView?.setImageResource(R.drawable.ic_shopping_cart_max_24dp_primary)
                } else {
                    imageView?.setImageResource(R.drawable.ic_shopping_cart_max_24dp)
                }
                // For a quantity of 3, the badge text is "3" and the cartItemQuantity placeholder
                // in the accessibility string becomes "3".
                val itemCount = context.getString(R.string.cart_icon_items_a11y).replace("cartItemQuantity", cartCount?.text.toString())
                cartImage?.contentDescription = itemCount
            } else {
                if (isPdp) {
                    imageView?.setImageResource(R.drawable.ic_shopping_cart_empty_24_primary)
                } else {
                    imageView?.setImageResource(R.drawable.ic_shopping_cart_empty_24)
                }
                cartCount?.visibility = View.GONE
                cartImage?.contentDescription = context.getString(R.string.cart_icon_a11y)
            }

            // The tooltip is reapplied on every update, whether or not the cart is empty.
            cartImage?.tooltipText = context.resources.getString(R.string.native_shopping_menu_shopping_cart_title)
        }
    }

    /**
     * This works like setUpToolBarMenuItem, but uses the fixed PDP menu, wires no search listener,
     * and subscribes with isPdp set to true. It has the same action_shopping_cart requirement.
     */
    fun setUpToolBarPDPMenuItem(menu: Menu, inflater: MenuInflater, context: Context, activity: AppCompatActivity, customTabsManager: CustomTabsManager? = null) {
        inflater.inflate(R.menu.menu_pdp, menu)
        val actionView = menu.findItem(R.id.action_shopping_cart).actionView
        subscribeToCCoreCartManager(true,
            context,
            activity,
            actionView?.findViewById(R.id.cart_text_view),
            actionView?.findViewById(R.id.cart_image_view),
            actionView)

        actionView?.setOnClickListener {
            if(isFeatureDCTNativeCountry(context)) {
               activity.startActivity(
                    Intent(
                        activity,
                        CartCoreActivity::class.java
                    )
                )
            } else {
                var baseUrl = WebService.getBaseUrl(context)
                val cartPath = context.resources.getString(R.string.url_cart)
                val siteId = ManifestUtils.getSiteId(context)
                val locale = LocaleUtils.getLocaleCode(siteId)
                // the cart path carries a "lang" placeholder for the locale code
                baseUrl += cartPath.replace("lang", locale)
                customTabsManager?.showUrl(context, baseUrl, context.resources.getString(R.string.cart_web_title), true, true, false)
            }
        }
    }

    /**
     * Items missing from the menu are skipped. The feature check runs once for each item found,
     * and both items follow its result.
     */
    fun setupToolbarItemVisibility(menu: Menu, context: Context){
        val searchItemFromToolbar = menu.findItem(R.id.action_search)
        val cartItemFromToolbar = menu.findItem(R.id.action_shopping_cart)

        if(searchItemFromToolbar != null){
            if(isFeatureDCTNativeCountry(context)){
                searchItemFromToolbar.isVisible = true
            }
            else {
                searchItemFromToolbar.isVisible = false
            }
        }
        if(cartItemFromToolbar != null){
            if(isFeatureDCTNativeCountry(context)){
                cartItemFromToolbar.isVisible = true
            }
            else {
                cartItemFromToolbar.isVisible = false
            }
        }
    }
}
