/*
 * Configures the Airship SDK when the app starts and reports shopping events to it. Airship calls
 * createAirshipConfigOptions first and then onAirshipReady, which seeds the push-enabled
 * preference, applies it to the push manager, registers the notification channel on Android O and
 * later, and installs the notification provider, listeners and a custom action. The companion's
 * setters store each notification choice in PrefManager and, for most of them, mirror it into
 * Airship's push manager. CustomNotificationFactory reads those same preferences back when each
 * notification is built. The companion helpers call UAirship.shared(), so they assume Airship has
 * already taken off.
 */
package com.pelvarel.mobileapp.universalapplication.utils.ua

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.verificationdeeplink.AirshipListener
import com.pelvarel.mobileapp.universalapplication.utils.GimbalAction
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.AirshipCartWS
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.PendingResult
import com.urbanairship.UAirship
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationChannelCompat
import com.urbanairship.push.notifications.NotificationUtils

import org.json.JSONArray

import java.math.BigDecimal
import java.net.URL

class UrbanAirshipAutoPilot: Autopilot() {

    /**
     * Holds the channel created in onAirshipReady on Android O and later; it stays null on older
     * versions.
     */
    private var channelCompat: NotificationChannelCompat? = null

    companion object{
        /**
         * The same id is used to create the channel in onAirshipReady and to look it up in
         * setVibrationsEnabled, so the two must match.
         */
        const val NOTIFICATION_CHANNEL_COMPAT_ID = "customChannel"
        /*
               Helper methods for reading and writing Notification Settings via PrefManager
            */

        fun isSoundEnabled(context: Context): Boolean {
            // Defaults to true, so sound stays on until the user turns it off.
            return PrefManager.getBooleanPreference(context, context.getString(R.string.push_notifications_key_sound), true)
        }

        fun setSoundEnabled(context: Context, enabled: Boolean) {
            PrefManager.setBooleanPreference(context, context.getString(R.string.push_notifications_key_sound), enabled)
            // The app preference and Airship's own data store key are written together so that
            // they agree. CustomNotificationFactory reads the PrefManager copy.
            UAirship.shared().pushManager.preferenceDataStore.put("com.urbanairship.push.SOUND_ENABLED", enabled)
        }

        fun isVibrationsEnabled(context: Context): Boolean{
            // Defaults to false, so vibration stays off until the user turns it on.
            return PrefManager.getBooleanPreference(context, context.getString(R.string.push_notifications_key_vibrate), false)
        }

        fun setVibrationsEnabled(context: Context, shouldVibrate: Boolean){
            PrefManager.setBooleanPreference(context, context.getString(R.string.push_notifications_key_vibrate), shouldVibrate)
            // On O and later, vibration belongs to the channel, so the registered channel is
            // fetched, changed and registered again. On older versions the flag goes into
            // Airship's data store instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val result: PendingResult<NotificationChannelCompat> =
                    UAirship.shared().pushManager.notificationChannelRegistry.getNotificationChannel(
                        NOTIFICATION_CHANNEL_COMPAT_ID
                    )
                // get() waits for the registry's result. If no channel has this id, the result is
                // null and no channel changes, but the PrefManager value has already been saved.
                val notificationChannel : NotificationChannelCompat? = result.get()
                notificationChannel?.shouldVibrate = shouldVibrate
                notificationChannel?.let { UAirship.shared().pushManager.notificationChannelRegistry.createNotificationChannel(it) }
            }
            else{
                UAirship.shared().pushManager.preferenceDataStore.put("com.urbanairship.push.VIBRATE_ENABLED", shouldVibrate)
            }
        }

        // Initialize to default value true
        private fun initPushEnabled(context: Context) {
            // Writes only when the key is absent. The first launch stores true, and on later
            // launches the user's earlier choice survives.
            if (PrefManager.isSet(context,context.getString(R.string.push_notifications_key_enabled))) {
                // already set, keep the stored value
            } else {
                PrefManager.setBooleanPreference(context,
                    context.getString(R.string.push_notifications_key_enabled), true)
            }
        }

        /**
         * This default of true matches the value that initPushEnabled seeds.
         */
        fun isNotificationsEnabled(context: Context): Boolean {
            return PrefManager.getBooleanPreference(context,
                context.getString(R.string.push_notifications_key_enabled),
                true)
        }

        // Helper for enabling/disabling notifications and updateing PrefManager...
        fun setPushNotificationsEnabled(context: Context, enabled: Boolean) {
            PrefManager.setBooleanPreference(context,
                context.getString(R.string.push_notifications_key_enabled),
                enabled)
            // Applies the choice to the SDK so that opting out affects delivery and is not only a
            // stored value.
            UAirship.shared().pushManager.isUserNotificationsEnabled = enabled
        }

        /**
         * Builds an "added_to_cart" event, adding each property only when its field is non-blank
         * or non-null. For example, a product with sku "123" and no brand sends sku and possibly
         * an image, but no brand key.
         */
        fun onAddToCart(productInfo: AirshipCartWS) {
            val addToCart = CustomEvent.Builder("added_to_cart")
            if (productInfo.brand.isNotNullOrBlank()){
                addToCart.addProperty("brand", productInfo.brand.toString())
            }
            if (productInfo.name.isNotNullOrBlank()){
                addToCart.addProperty("name", productInfo.name.toString())
            }
            if (productInfo.gender.isNotNullOrBlank()){
                addToCart.addProperty("gender", productInfo.gender.toString())
            }
            if (productInfo.sku.isNotNullOrBlank()){
                addToCart.addProperty("sku", productInfo.sku.toString())
                // The image address is built from the sku and the cart image width and height kept
                // in resources. It is added only when the helper returns non-null.
                val imageString = ProductImageUtils.getStandardImage(UAirship.getApplicationContext(), UAirship.getApplicationContext().resources.getInteger(R.integer.urban_shopping_cart_image_width_int), UAirship.getApplicationContext().resources.getInteger(R.integer.urban_shopping_cart_image_height_int), productInfo.sku.toString())
                if (imageString != null) {
                    addToCart.addProperty("image", imageString)
                }
            }
            if (productInfo.color.isNotNullOrBlank()){
                addToCart.addProperty("color", productInfo.color.toString())
            }
            if (productInfo.price.isNotNullOrBlank()){
                addToCart.addProperty("price", productInfo.price.toString())
            }
            // These flags are checked for null only and are sent as the text of their value, for
            // example "true".
            if (productInfo.onSale!=null){
                addToCart.addProperty("onSale", productInfo.onSale.toString())
            }
            if (productInfo.excludedFromDiscount!=null){
                addToCart.addProperty("excludedFromDiscount", productInfo.excludedFromDiscount.toString())
            }
            val addToCartEvent = addToCart.build()
            UAirship.shared().analytics.addEvent(addToCartEvent)
        }

        fun onCartEmptied() {
            val emptyCart = CustomEvent.Builder("empty_cart")
            val emptyCartEvent = emptyCart.build()
            UAirship.shared().analytics.addEvent(emptyCartEvent)
        }

        // Reports a "purchased" event with the purchased products and the purchase total
        fun onPurchase(purchaseData: ArrayList<AirshipCartWS>, purchaseTotal: Double){
            // Overwrites image_url on every product in the caller's own list before serialising. A
            // null sku becomes the text "null" here.
            for (product in purchaseData){
                product.image_url = ProductImageUtils.getStandardImage(UAirship.getApplicationContext(), UAirship.getApplicationContext().resources.getInteger(R.integer.urban_shopping_cart_image_width_int), UAirship.getApplicationContext().resources.getInteger(R.integer.urban_shopping_cart_image_height_int), product.sku.toString())
            }
            // Gson turns the list into a JSON array string. That string is parsed into an org.json
            // JSONArray so that JsonValue.wrap can convert it into a single "products" property.
            val jsonArray = Gson().toJson(purchaseData)
            val productList = JSONArray(jsonArray)
            val airshipProductsList = JsonValue.wrap(productList)
            val purchase = CustomEvent.Builder("purchased")
            // The purchase total becomes the event value. valueOf goes through the double's string
            // form, so 59.99 stays 59.99 rather than becoming a long binary expansion.
            purchase.setEventValue(BigDecimal.valueOf(purchaseTotal))
            purchase.addProperty("products", airshipProductsList)
            val purchaseEvent = purchase.build()
            UAirship.shared().analytics.addEvent(purchaseEvent)

        }

        /**
         * This flag is stored only in PrefManager, with no Airship mirror. It takes effect through
         * CustomNotificationFactory.
         */
        fun setLEDPulseEnabled(context: Context, enabled: Boolean){
            PrefManager.setBooleanPreference(context, context.getString(R.string.push_notifications_key_light), enabled)
        }

        fun isLEDPulseEnabled(context: Context): Boolean{
            return PrefManager.getBooleanPreference(context, context.getString(R.string.push_notifications_key_light), false)
        }

    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val builder = AirshipConfigOptions.Builder()
        // Loads settings from the app's Airship properties asset first. The production flag and
        // the allow list set after it override the loaded values.
        builder.applyProperties(context)
        builder.setInProduction(true)
        val whitelist = arrayOf("*")
        val urlList = builder.urlAllowListScopeOpenUrl
        // Replaces whatever allow-list entries the properties supplied for the open-URL scope with
        // one wildcard entry.
        urlList.clear()
        urlList.addAll(listOf(*whitelist))
        return builder.build()
    }

    override fun onAirshipReady(airship: UAirship) {
        // Must run before the next statement reads the preference, so that a first launch sees the
        // seeded true.
        initPushEnabled(UAirship.getApplicationContext())

        // Enable user notifications using helper
        airship.pushManager.isUserNotificationsEnabled = isNotificationsEnabled(UAirship.getApplicationContext())


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Creates the channel with default importance and a user-visible name taken from a
            // string resource.
            channelCompat = NotificationChannelCompat(NOTIFICATION_CHANNEL_COMPAT_ID, UAirship.getApplicationContext().getString(R.string.push_notifications_channel),NotificationManager.IMPORTANCE_DEFAULT)
            airship.pushManager.notificationChannelRegistry.createNotificationChannel(channelCompat!!)
        }

        // Set the notification factory.
        airship.pushManager.notificationProvider = CustomNotificationFactory(UAirship.getApplicationContext(), airship.airshipConfigOptions)

        // Associate the Adobe identifier with this device.
        UAirship.shared().analytics.editAssociatedIdentifiers().apply { addIdentifier("AA_visitorID", "ADOBE_ORG_ID@AdobeOrg") }.apply()

        // Maintain listeners in the SDK
        val airshipListener = AirshipListener(UAirship.getApplicationContext())
        // One listener object is registered for push, token and notification callbacks.
        UAirship.shared().pushManager.pushListeners.add(airshipListener)

        // Listen for push token and notification events
        UAirship.shared().pushManager.pushTokenListeners.add(airshipListener)
        UAirship.shared().pushManager.setNotificationListener(airshipListener)

        // The action receives the application context.
        val gimbalAction = GimbalAction(UAirship.getApplicationContext())
        // Registers the action under this name, so an Airship payload that names it runs
        // GimbalAction.
        val actionNames  = arrayOf("my_gimbal_action")
        airship.actionRegistry
            .registerEntry(ActionRegistry.Entry(gimbalAction, mutableListOf(*actionNames)))


    }

    /**
     * Extends Airship's default provider. ctx is kept so that the notification preferences and the
     * icon colour can be read for each message.
     */
    class CustomNotificationFactory(private val ctx: Context, airshipConfigOptions: AirshipConfigOptions) :
        AirshipNotificationProvider(ctx, airshipConfigOptions) {

        private fun getImageUrl(style: String): URL? {
            // Parses the style extra's JSON with Moshi. A missing or blank big_picture returns
            // null, while malformed JSON or a malformed URL throws instead.
            val payload = Moshi.Builder().build().adapter(UAStylePayload::class.java).fromJson(style)
            val bigPicture = payload?.big_picture ?: ""
            // A style without a big picture yields no image
            if (bigPicture.isBlank()) {
                return null
            }
            return URL(bigPicture)
        }

        @SuppressLint("RestrictedApi")
        public override fun onExtendBuilder(
            context: Context,
            notificationBuilder: NotificationCompat.Builder,
            arguments: NotificationArguments
        ): NotificationCompat.Builder {
            // The superclass applies its own settings first, and the calls below then override the
            // text, title, style and other fields.
            super.onExtendBuilder(context, notificationBuilder, arguments)
            // Builds the defaults bitmask from three preferences. For example, sound on, vibrate
            // on and LED off gives DEFAULT_SOUND or DEFAULT_VIBRATE, which is 1 or 2, giving 3.
            var defaults = if (isSoundEnabled(ctx)) Notification.DEFAULT_SOUND else 0
            if (isVibrationsEnabled(ctx)) {
                defaults = defaults or Notification.DEFAULT_VIBRATE
            }
            if (isLEDPulseEnabled(ctx)) {
                defaults = defaults or Notification.DEFAULT_LIGHTS
                // Turning on the LED also raises the notification to maximum priority.
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
            }
            val message: PushMessage = arguments.message
            // The value is a URL when the style has a big picture and an empty string otherwise.
            // The text check below chooses the branch, and the later cast to URL holds because
            // only a URL gives non-blank text.
            val imageUrl: Any = message.getExtra("com.urbanairship.style")?.let { getImageUrl(it) } ?: ""
            if (imageUrl.toString().isNotNullOrBlank()) {
                notificationBuilder.setContentText(message.alert)
                notificationBuilder.setContentTitle(message.getExtra("com.urbanairship.title"))
                notificationBuilder.setDefaults(defaults)
                // Downloads the image. A failed download gives a null bitmap, which is still
                // passed to BigPictureStyle.
                val bitmap: Bitmap? = NotificationUtils.fetchBigImage(context, imageUrl as URL)
                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                notificationBuilder.setColor(ContextCompat.getColor(ctx, R.color.notification_icon))
            } else {
                notificationBuilder.setContentText(message.alert)
                notificationBuilder.setContentTitle(message.getExtra("com.urbanairship.title"))
                notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                notificationBuilder.setDefaults(defaults)
                // Without an image, an inbox style showing the alert as its single line is used
                // instead.
                notificationBuilder.setStyle(NotificationCompat.InboxStyle().addLine(message.alert))
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setColor(ContextCompat.getColor(ctx, R.color.notification_icon))
            }
            return notificationBuilder
        }
    }

}
