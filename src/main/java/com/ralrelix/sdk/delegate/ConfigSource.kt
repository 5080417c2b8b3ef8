/*
 * Adapts a single object to many unrelated callback, builder and helper interfaces by forwarding
 * each call to an untyped delegate. Each constructor stores a different collaborator in delegate.
 * Each method then casts delegate to the type it needs, so a method whose cast does not match what
 * the instance holds throws instead of doing its work. The companion lazily builds one shared
 * instance whose delegate is a context taken from the SDK container. The forwarded work covers
 * Room migration indexing, hashed sighting caching, cipher and signature calls, in-app layout
 * event reporting and event hub dispatch.
 */
package com.ralrelix.sdk.delegate

import android.app.PendingIntent
import android.content.ClipData
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpecImpl
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.foundation.gestures.snapping.ApproachAnimation
import androidx.compose.foundation.gestures.snapping.animateDecay
import androidx.compose.ui.Actual_jvmKt
import androidx.core.view.ContentInfoCompat
import androidx.room.migration.Migration

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.services.NetworkRequest
import com.adobe.marketing.mobile.util.DataReader
import com.adobe.marketing.mobile.util.DataReaderException
import com.adobe.marketing.mobile.util.SerialWorkDispatcher
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.ralrelix.proximity.core.sighting.Sighting
import com.ralrelix.sdk.bootstrap.SdkContainer
import com.ralrelix.sdk.bootstrap.SdkServices
import com.ralrelix.sdk.cache3.TimedCache
import com.ralrelix.sdk.callback.ResultCallback
import com.ralrelix.sdk.content.ContentInfoWrapper
import com.ralrelix.sdk.encoding.ByteEncoder
import com.ralrelix.sdk.events.BubbleEventSink
import com.ralrelix.sdk.shared.TextInfoBuilder
import com.ralrelix.sdk.tasks.TaskHolder
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.location.zzc
import com.google.android.gms.internal.location.zzdd
import com.google.android.gms.internal.location.zzdj
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.location.zzu
import com.google.android.gms.location.zzo
import com.google.android.gms.maps.internal.zzca
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.measurement.internal.zziv
import com.google.android.gms.measurement.internal.zznr
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.zzw
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.raltetia.core.model.layout.AnimationState
import com.twilio.security.crypto.key.cipher.AlgorithmParametersSpec
import com.twilio.security.crypto.key.cipher.EncryptedData
import com.twilio.security.logger.Logger
import com.urbanairship.android.layout.event.ReportingEvent
import com.urbanairship.android.layout.model.BaseModel
import com.urbanairship.android.layout.reporting.LayoutData
import com.urbanairship.android.layout.view.WebViewView
import com.urbanairship.iam.ButtonInfo
import com.urbanairship.iam.DisplayHandler
import com.urbanairship.iam.ResolutionInfo
import com.urbanairship.iam.TextInfo
import com.urbanairship.iam.events.InAppReportingEvent
import com.urbanairship.iam.layout.AirshipLayoutDisplayAdapter
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.util.Locale
import java.util.TreeMap
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import org.hub.support.CollectingFilter
import org.slf4j.LoggerFactory

import com.adobe.marketing.mobile.services.Log as AdobeLog
import com.urbanairship.Logger as AirshipLogger

class ConfigSource : MenuPresenter.Callback, AppCompatTextView.SuperCaller,
    ApproachAnimation<Float, AnimationVector1D>, ContentInfoCompat.BuilderCompat, ExtensionEventListener,
    SerialWorkDispatcher.WorkHandler<Event>, Encoder<InputStream>, ResultCallback, RemoteCall<zzdz, TaskCompletionSource<Void>>,
    zznr, MaterialButton.OnPressedChangeListener, SwipeDismissBehavior.OnDismissListener, BaseModel.Listener {

    /**
     * Holds the one collaborator this instance forwards to. Its runtime type is set by the
     * constructor, or by later assignment as getInstance does. It is a public mutable field, so
     * code elsewhere can replace it and change which methods work.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Accepts any object unchanged. Methods that cast delegate to types no other constructor
     * creates, such as TimedCache, Bundle, KeyStore or EventHub, depend on this constructor or on
     * direct assignment.
     */
    constructor(_delegate_cache3: Any?) {
        delegate = _delegate_cache3
    }

    /**
     * Resolves an slf4j logger for the given name and keeps it as the delegate.
     */
    constructor(name: String) {
        delegate = LoggerFactory.getLogger(name)
    }

    /**
     * Pairs with report, which reads the display handler, message, schedule id, page counters and
     * pager summaries from this listener.
     */
    constructor(listener: AirshipLayoutDisplayAdapter.Listener) {
        delegate = listener
    }

    /**
     * Creates a platform ContentInfo.Builder, which exists from API level 31, so this constructor
     * needs that platform level. setExtras, setLinkUri, setFlags and build all act on this
     * builder.
     */
    constructor(clip: ClipData, source: Int) {
        delegate = ContentInfo.Builder(clip, source)
    }

    // 20 wraps a task holder, any other value keeps migrations by start version
    constructor(type: Int) {
        // For example, ConfigSource(20) holds a TaskHolder built with 23, which cancel relies on.
        // ConfigSource(0) holds an empty insertion-ordered map that addMigrations fills.
        when (type) {
            20 -> delegate = TaskHolder(23)
            else -> delegate = LinkedHashMap<Int, TreeMap<Int, Migration>>()
        }
    }

    /**
     * Leaves delegate null. getInstance uses this form and assigns delegate afterwards; any
     * forwarding method called while delegate is still null fails on its cast.
     */
    constructor()

    companion object {
        @JvmField
        var instance: ConfigSource? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ConfigSource {
            if (instance == null) {
                SdkContainer.getInstance()
                // The context is read before SdkServices.ensureInitialized runs, so it is whatever
                // the container holds at that moment.
                val placeContentContext = SdkContainer.getInstance().placeContentContext
                SdkServices.ensureInitialized()
                val source = ConfigSource()
                WeakHashMap<Any, Any>()
                source.delegate = placeContentContext
                instance = source
            }
            return instance!!
        }
    }

    override fun onSuccess(result: Any?) {
        // the delivered list is not used
        val list = result as List<*>?
    }

    /**
     * Passing false uses GONE rather than INVISIBLE, so the hidden web view also gives up its
     * layout space.
     */
    override fun setVisibility(visible: Boolean) {
        // true shows the web view
        (delegate as WebViewView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        (delegate as WebViewView).isEnabled = enabled
    }

    /**
     * These three setters only mutate the builder made by the ClipData constructor, so they can be
     * called in any order before build reads it.
     */
    override fun setExtras(extras: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(extras)
    }

    override fun setLinkUri(linkUri: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun setFlags(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Only a null or empty origin gets past the check; any other origin throws
     * IllegalStateException. The name argument is not used: the delegate receives origin "auto",
     * name "_err", the given params and the current wall-clock time.
     */
    override fun zza(origin: String?, name: String?, params: Bundle?) {

        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        (delegate as zziv).zza("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Indexes migrations first by start version and then by end version, in a TreeMap, so the end
     * versions for one start stay sorted. Adding a second 1→2 migration logs a warning and keeps
     * the later one. An empty argument list changes nothing. The delegate must be the map from the
     * int constructor with a value other than 20.
     */
    fun addMigrations(vararg migrations: Migration) {

        for (migration in migrations) {

            val startVersion = migration.startVersion
            val migrationsByStart = delegate as LinkedHashMap<Int, TreeMap<Int, Migration>>
            var targetMap = migrationsByStart[startVersion]
            if (targetMap == null) {
                targetMap = TreeMap<Int, Migration>()
                migrationsByStart[startVersion] = targetMap
            }
            val endVersion = migration.endVersion
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
            }
            targetMap[endVersion] = migration
        }
    }

    /**
     * Dispatches on the event name. "requestgetnearbyplaces" and "requestreset" are handled, and
     * every other name is ignored without logging. A null name is logged at debug level and
     * dropped.
     */
    override fun hear(event: Event) {
        val eventName = event.name ?: run {
            AdobeLog.debug(
                "Assurance",
                "AssuranceListenerHubPlacesRequests",
                "[hear] Event name is null"
            )
            return
        }
        // The data may be null here; hearLocationRequestNearbyPOIs checks it before reading any
        // values.
        val eventData = event.data

        if (eventName == "requestgetnearbyplaces") {
            hearLocationRequestNearbyPOIs(eventData)
        } else if (eventName == "requestreset") {
            hearLocationRequestReset()
        }
    }

    /**
     * Needs count, latitude and longitude in the event data. A missing or mistyped value raises
     * DataReaderException, which is caught and turned into a warning, so bad data does not
     * propagate out of hear.
     */
    private fun hearLocationRequestNearbyPOIs(eventData: Map<String, Any?>?) {
        if (eventData.isNullOrEmpty()) {
            AdobeLog.debug(
                "Assurance",
                "AssuranceListenerHubPlacesRequests",
                "[hear] for event requestgetnearbyplaces - Event data is null"
            )
            return
        }
        try {
            // A key that is present but holds null is reported through the same exception type as
            // a missing key.
            val count = DataReader.getTypedObject(Int::class.javaObjectType, eventData, "count")
                ?: throw DataReaderException("Map contains null value for key")

            val latitude: Double = DataReader.getDouble("latitude", eventData)

            val longitude: Double = DataReader.getDouble("longitude", eventData)

            // Locale.US keeps the decimal point fixed, and each coordinate prints with six
            // decimals. For example, count 5 at 37.7749, -122.4194 gives "Requesting 5 nearby POIs
            // from (37.774900, -122.419400)".
            val message = String.format(
                Locale.US,
                "Places - Requesting %d nearby POIs from (%.6f, %.6f)",
                count,
                latitude,
                longitude
            )
            (delegate as AssuranceExtension).assuranceSessionOrchestrator.session?.logLocalUI(2, message)
        } catch (e: DataReaderException) {
            AdobeLog.warning(
                "Assurance",
                "AssuranceListenerHubPlacesRequests",
                "Unable to log-local Places event: ${e.localizedMessage}"
            )
        }
    }

    /**
     * Logs a fixed reset message to the current session, if any, and reads nothing from the event.
     */
    private fun hearLocationRequestReset() {
        (delegate as AssuranceExtension).assuranceSessionOrchestrator.session?.logLocalUI(4, "Places - Resetting Location")
    }

    /**
     * Hides the swiped child only while it still has a parent. The swipe dismissal is reported to
     * the bar in both cases, so the dismiss callbacks still run for a detached view.
     */
    fun onDismiss(child: View) {

        if (child.parent != null) {
            child.visibility = View.GONE
        }
        (delegate as BaseTransientBottomBar<*>).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE)
    }

    /**
     * Starts a decay animation at the given offset, seeded with the fling velocity, using the
     * decay spec held in delegate. onAnimationStep receives each scroll delta, and the result is
     * whatever animateDecay returns for that run.
     */
    override suspend fun approachAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (delta: Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> = scope.animateDecay(
        offset,
        AnimationState(velocity),
        delegate as DecayAnimationSpecImpl<Float>,
        onAnimationStep
    )

    /**
     * Informs the window callback, when there is one, passing 108 as the feature id together with
     * the submenu. It returns true even without a callback, so the presenter treats the submenu as
     * handled.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val callback = (delegate as AppCompatDelegateImpl).mWindow.callback
        if (callback != null) callback.onMenuOpened(108, subMenu)
        return true
    }

    /**
     * Only checkCloseActionMenu is consulted; the allMenusAreClosing flag is ignored.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (delegate as AppCompatDelegateImpl).checkCloseActionMenu(menu)
    }

    /**
     * A pinch step is applied only while below the maximum scale, or when zooming out. With scale
     * 3 and max 3, a factor of 1.2 is dropped but 0.8 is applied. The listener hears the change
     * before the matrix is scaled around the focus point, and checkAndDisplayMatrix then refreshes
     * what is shown.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {

        (delegate as PhotoViewAttacher).let {

            if (it.scale < it.mMaxScale || scaleFactor < 1f) {
                it.mScaleChangeListener?.onScaleChange(scaleFactor, focusX, focusY)
                it.mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
                it.checkAndDisplayMatrix()
            }
        }
    }

    /**
     * Returns null when "firebase_sessions_enabled" is absent, so callers can tell unset apart
     * from false. A present key is read with Bundle.getBoolean, which yields false if the stored
     * value is not a boolean.
     */
    fun getSessionEnabled(): Boolean? {

        val bundle: BaseBundle = delegate as Bundle
        if (bundle.containsKey("firebase_sessions_enabled")) {

            return bundle.getBoolean("firebase_sessions_enabled")
        } else {

            return null
        }
    }

    /**
     * The cache key is the UTF-8 bytes of the payload, hashed with SHA-256 and encoded by
     * ByteEncoder. It must be derived exactly as in recordSighting, or lookups miss. The result is
     * true when a Sighting is stored under that key; the declared Boolean? is never null here.
     */
    fun containsSighting(sighting: Sighting): Boolean? {

        var keyWithoutHashing = sighting.payload

        // Both this method and recordSighting fall back to the raw payload in the same way, so
        // their keys still agree when SHA-256 is unavailable.
        try {

            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(keyWithoutHashing.toByteArray())
            val hashedKey = ByteEncoder.encode(digest.digest())
            keyWithoutHashing = hashedKey
        } catch (nsae: NoSuchAlgorithmException) {
            // fall back to the unhashed payload
        }

        return (delegate as TimedCache).get(keyWithoutHashing, Sighting::class.java) != null
    }

    /**
     * Derives the same key as containsSighting. If timestampCache already has an entry for the
     * key, only dataCache is overwritten and the timestamp entry is left as it is. Otherwise
     * TimedCache.put stores the sighting as a new entry.
     */
    fun recordSighting(sighting: Sighting) {

        var keyWithoutHashing = sighting.payload

        try {

            val digest =
                MessageDigest.getInstance("SHA-256")
            digest.update(keyWithoutHashing.toByteArray())
            val hashedKey = ByteEncoder.encode(digest.digest())
            keyWithoutHashing = hashedKey
        } catch (nsae: NoSuchAlgorithmException) {
            // fall back to the unhashed payload
        }

        (delegate as TimedCache).let {

            val ttl = it.timestampCache.get(keyWithoutHashing, java.lang.Long::class.java) as Long?
            if (ttl != null) {

                it.dataCache.put(sighting, keyWithoutHashing)
            } else {

                it.put(sighting, keyWithoutHashing)
            }
        }
    }

    /**
     * Requires the TaskHolder made by ConfigSource(20) whose task is a zzw; it passes null to that
     * task's zze.
     */
    fun cancel() {
        ((delegate as TaskHolder).task as zzw).zze(null)
    }

    /*
    Encrypts the given data with the given cipher algorithm and key, keeping the
    parameters the cipher generated next to the encrypted bytes.
    */
    @Synchronized
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The cipher creates its own parameters during init. Their encoding, provider name and
     * algorithm are stored next to the ciphertext so decrypt can rebuild them. For a
     * transformation with no parameters, cipher.parameters is null and this method throws. All
     * four keystore and crypto methods lock this instance, so on one instance they never overlap.
     */
    fun encrypt(data: ByteArray, cipherAlgorithm: String, secretKey: SecretKey): EncryptedData {

        // A fresh Cipher is created on each call, so no cipher state is carried from one call to
        // the next.
        val cipher = Cipher.getInstance(cipherAlgorithm)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedData = EncryptedData(
            AlgorithmParametersSpec(
                cipher.parameters.encoded,
                cipher.parameters.provider.name,
                cipher.parameters.algorithm
            ),
            cipher.doFinal(data)
        )
        Logger.logDebug("Encrypt data with $cipherAlgorithm and result: $encryptedData")
        return encryptedData
    }

    /*
    Decrypts the given data with the given cipher algorithm and key, using the
    parameters stored with the encrypted data.
     */
    @Synchronized
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Rebuilds AlgorithmParameters from the algorithm and provider name saved by encrypt, then
     * loads the saved encoding. A provider missing on this device raises NoSuchProviderException.
     * The key and transformation must match those used by encrypt, or init or doFinal throws; with
     * padded modes that is typically BadPaddingException.
     */
    fun decrypt(
        encryptedData: EncryptedData,
        cipherAlgorithm: String,
        secretKey: SecretKey
    ): ByteArray {

        val cipher = Cipher.getInstance(cipherAlgorithm)
        val algorithmParametersSpec = encryptedData.algorithmParameters
        val params =
            AlgorithmParameters.getInstance(
                algorithmParametersSpec.algorithm,
                algorithmParametersSpec.provider
            )
        params.init(encryptedData.algorithmParameters.encoded)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, params)
        val decryptedData = cipher.doFinal(encryptedData.encrypted)
        Logger.logDebug("Decrypt encrypt data $encryptedData with $cipherAlgorithm")
        return decryptedData
    }

    /*
    Signs the given data with the given signature algorithm and private key.
     */
    @Synchronized
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun sign(data: ByteArray, signatureAlgorithm: String, privateKey: PrivateKey): ByteArray {

        // The whole input goes through a single update, so the signature covers exactly these
        // bytes. Verifying it needs the same algorithm name and the matching public key.
        val signature = Signature.getInstance(signatureAlgorithm)
        signature.initSign(privateKey)
        signature.update(data)
        val signature2 = signature.sign()
        Logger.logDebug("Sign data with $signatureAlgorithm")
        return signature2
    }

    /*
    Deletes the entry identified by the given alias from the keystore.
     */
    @Synchronized
    @Throws(KeyStoreException::class)
    fun deleteEntry(alias: String) {

        (delegate as KeyStore).deleteEntry(alias)
        // This line is logged only after the keystore call returns, because a KeyStoreException
        // propagates before it.
        Logger.logDebug("Deleted entry for $alias")
    }

    /**
     * This and the other two text-metric callbacks ignore their arguments, so text layout is never
     * changed through this adapter.
     */
    override fun setFirstBaselineToTopHeight(firstBaselineToTopHeight: Int) {
        /* no-op */
    }

    override fun setLastBaselineToBottomHeight(lastBaselineToBottomHeight: Int) {
        /* no-op */
    }

    /**
     * Any RemoteException from the service call is rethrown as the unchecked
     * RuntimeRemoteException, so callers are not forced to handle a checked exception.
     */
    fun setMyLocationButtonEnabled() {

        try {
            val service: zaa = delegate as zzca
            val parcel = service.zza_4()
            parcel.writeInt(0)
            service.zzc(parcel, 3)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * For every code except -2, including zero and positive codes, the sink's owner handles the
     * error before the message is logged. A null message is passed to the error log unchanged.
     */
    override fun onFailure(code: Int, message: String?) {

        // -2 skips the owner's error handling, the message is logged either way
        if (code != -2) {

            (delegate as BubbleEventSink).let {

                it.owner.handleError()
            }
        }
        (BubbleEventSink.logger.delegate as org.slf4j.Logger).error(message, *emptyArray<Any>())
    }

    override fun setLineHeight(lineHeight: Int, lineHeightMultiplier: Float) {
        /* no-op */
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer taken from the pool held in
     * delegate. It returns true only when the copy and close finish without IOException. On
     * failure it logs at debug level, if that tag is loggable, and returns false, leaving any
     * partly written file on disk. The input stream is not closed here.
     */
    override fun encode(
        data: InputStream,
        file: File,
        options: Options
    ): Boolean {
        var result = false
        val arrayPool = delegate as NetworkRequest
        val bytes = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var fos: OutputStream? = null

        try {
            fos = FileOutputStream(file)

            while (true) {
                val read = data.read(bytes)
                // read returns -1 only at end of stream, and a short read writes only what
                // arrived. For example, 1200 bytes read into the 65536-byte buffer writes offset 0
                // with length 1200.
                if (read == -1) {
                    break
                }
                fos.write(bytes, 0, read)
            }

            fos.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                LogInstrumentation.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
            // Returning the buffer in finally gives it back to the pool on both the success and
            // the failure path.
            arrayPool.put(bytes)
        }

        return result
    }

    @Throws(RemoteException::class)
    override fun accept(client: zzdz, source: TaskCompletionSource<Void>) {

        val pendingIntent = delegate as PendingIntent
        if (client.zzG(zzo.zzj)) {

            val service: zaa = client.service as zzu
            val request = zzee(3, null, null, pendingIntent, null)
            val callback = zzdj(null, source)
            val parcel = service.zza_4()
            zzc.zzb(parcel, request)
            parcel.writeStrongBinder(callback)
            service.zzc(parcel, 89)
        } else {

            val service: zaa = client.service as zzu
            val callback = zzdd(null, source)
            val request = zzei(2, null, null, null, pendingIntent, callback, null)
            val parcel = service.zza_4()
            zzc.zzb(parcel, request)
            service.zzc(parcel, 59)
        }
    }

    /**
     * Builds the platform ContentInfo and wraps it first in ContentInfoWrapper and then in
     * ContentInfoCompat. It fails on the cast for instances not created from ClipData.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(ContentInfoWrapper((delegate as ContentInfo.Builder).build()))
    }

    /**
     * Converts each layout reporting event into in-app reporting events on the listener's display
     * handler, and unhandled kinds are ignored. Every branch tags its events with state except
     * dismiss-from-outside, whose resolution event carries no layout state. An
     * IllegalArgumentException is logged and swallowed per branch, so one invalid event does not
     * stop later reporting.
     */
    fun report(event: Actual_jvmKt, state: LayoutData) {

        val listener = delegate as AirshipLayoutDisplayAdapter.Listener

        // A page view adds a pageView event carrying the updated view count. When
        // pagerData.compact is set, it then adds a pagerCompleted event once per pager. Finally it
        // folds the view's timing into that pager's summary.
        if (event is ReportingEvent.PageView) {

            val pagerData = event.pagerData
            val displayHandler = listener.displayHandler
            val message = listener.message
            val scheduleId = listener.scheduleId

            try {
                val reportingEvent: InAppReportingEvent = InAppReportingEvent.pageView(
                    scheduleId, message, pagerData, listener.updatePageViewCount(pagerData)
                )

                reportingEvent.layoutState = state

                displayHandler.addEvent(reportingEvent)

                val pagerIdentifier = pagerData.bits as String

                if (pagerData.compact) {

                    val completedPagers = listener.completedPagers

                    // completedPagers removes duplicates by pager identifier. If views 3 and 4
                    // both arrive with compact set, only one pagerCompleted event is sent.
                    if (!completedPagers.contains(pagerIdentifier)) {

                        completedPagers.add(pagerIdentifier)

                        val completedEvent = InAppReportingEvent.pagerCompleted(
                            scheduleId,
                            message,
                            pagerData
                        )

                        completedEvent.layoutState = state

                        displayHandler.addEvent(completedEvent)
                    }
                }

                // The summary is created on the first view of a pager. Each later view closes out
                // the previous page: with a stored update time of 1000 and displayedAt 4500, a
                // PageViewSummary with viewTime 3500 is recorded for the previous pager data. The
                // current data and time then become the new baseline.
                val pagerSummaryMap = listener.pagerSummaryMap
                var summary = pagerSummaryMap[pagerIdentifier] as AirshipLayoutDisplayAdapter.PagerSummary?
                if (summary == null) {
                    summary = AirshipLayoutDisplayAdapter.PagerSummary()
                    pagerSummaryMap[pagerIdentifier] = summary
                }
                val previousPagerData = summary.pagerData
                val displayedAt = event.displayedAt

                if (previousPagerData != null) {

                    val viewTime = displayedAt - summary.pageUpdateTime
                    val pageViewSummary = InAppReportingEvent.PageViewSummary(
                        previousPagerData.nbDatablocks,
                        previousPagerData.points as String,
                        viewTime
                    )

                    summary.pageViewSummaries.add(pageViewSummary)
                }

                summary.pagerData = pagerData
                summary.pageUpdateTime = displayedAt
            } catch (e: IllegalArgumentException) {

                AirshipLogger.error("pageView InAppReportingEvent is not valid!", e)
            }
        } else if (event is ReportingEvent.PageSwipe) {
            val pagerData = event.pagerData
            val toPageIndex = event.toPageIndex
            val toPageId = event.toPageId
            val fromPageIndex = event.fromPageIndex
            val fromPageId = event.fromPageId

            // Swipe events pass both page indexes and ids straight through and do not change any
            // pager summary.
            try {
                val e = InAppReportingEvent.pageSwipe(
                    listener.scheduleId, listener.message, pagerData, toPageIndex,
                    toPageId, fromPageIndex, fromPageId
                )

                e.layoutState = state
                listener.displayHandler.addEvent(e)
            } catch (e: IllegalArgumentException) {
                AirshipLogger.error("pageSwipe InAppReportingEvent is not valid!", e)
            }
        } else if (event is ReportingEvent.ButtonTap) {

            try {
                val e = InAppReportingEvent("in_app_button_tap", listener.scheduleId, listener.message)
                val props = HashMap<String, JsonValue>()
                val buttonIdentifier = event.buttonId

                // "button_identifier" is set only when the id wraps to a non-null JSON value.
                // Otherwise the key stays absent, and the overrides map is still attached even
                // when it is empty.
                if (buttonIdentifier != null) {
                    val wrapped = JsonValue.wrapOpt(buttonIdentifier)
                    if (wrapped == null) {
                        props.remove("button_identifier")
                    } else {
                        val value = wrapped.toJsonValue()
                        if (value.isNull) {
                            props.remove("button_identifier")
                        } else {
                            props["button_identifier"] = value
                        }
                    }
                } else {
                    props.remove("button_identifier")
                }

                e.overrides = JsonMap(props)
                e.layoutState = state
                listener.displayHandler.addEvent(e)
            } catch (e: IllegalArgumentException) {
                AirshipLogger.error("buttonTap InAppReportingEvent is not valid!", e)
            }
        } else if (event is ReportingEvent.DismissFromOutside) {

            // Page summaries are sent with a null state, then the resolution event is added, and
            // notifyFinished runs last. This way the handler receives every event before the
            // display is marked finished.
            val displayTime = event.displayTime
            val displayHandler = listener.displayHandler

            try {
                val info: ResolutionInfo = ResolutionInfo.dismissed()
                val e: InAppReportingEvent = InAppReportingEvent.resolution(
                    listener.scheduleId, listener.message, displayTime,
                    info
                )
                listener.sendPageSummaryEvents(null, displayTime)
                displayHandler.addEvent(e)
                displayHandler.notifyFinished()
            } catch (e: IllegalArgumentException) {
                AirshipLogger.error(
                    "dismissed info for resolution InAppReportingEvent is not valid!",
                    e
                )
            }
        } else if (event is ReportingEvent.DismissFromButton) {
            val buttonId = event.buttonId
            val displayTime = event.displayTime
            val displayHandler = listener.displayHandler

            try {
                // The behavior is "cancel" or "dismiss" depending on event.cancel. The label falls
                // back to the button id when there is no description, so id "close" without a
                // description gets label text "close".
                val builder = ButtonInfo.Builder()
                val cancel = event.cancel
                builder.behavior = if (cancel) "cancel" else "dismiss"
                builder.id = buttonId
                val textBuilder: TextInfoBuilder = TextInfo.newBuilder()
                val buttonDescription = event.buttonDescription
                textBuilder.text = if (buttonDescription != null) buttonDescription else buttonId
                builder.label = textBuilder.build()
                val buttonInfo = builder.build(false)
                val info = ResolutionInfo("button_click", buttonInfo)
                val e = InAppReportingEvent.resolution(
                    listener.scheduleId, listener.message, displayTime,
                    info
                )
                e.layoutState = state
                listener.sendPageSummaryEvents(state, displayTime)
                displayHandler.addEvent(e)
                displayHandler.notifyFinished()
                // A cancel button also cancels the whole schedule, but only after the finish
                // notification. If automation is not available, the cancel is skipped and only an
                // error is logged.
                if (cancel) {
                    val automation = DisplayHandler.getInAppAutomation()
                    val scheduleId = displayHandler.scheduleId
                    if (automation == null) {
                        AirshipLogger.error(
                            "Takeoff not called. Unable to cancel displays for schedule: %s",
                            scheduleId
                        )
                    } else {
                        automation.cancelSchedule(scheduleId)
                    }
                }
            } catch (e: IllegalArgumentException) {
                AirshipLogger.error("buttonPressed info for resolution InAppReportingEvent is not valid!", e)
            }
        } else if (event is ReportingEvent.FormResult) {
            val formData = event.formData

            try {
                val e = InAppReportingEvent("in_app_form_result", listener.scheduleId, listener.message)
                val props = HashMap<String, JsonValue>()
                val value = formData.toJsonValue()
                // When the form data converts to JSON null, "forms" is left out and the overrides
                // stay empty.
                if (value.isNull) {
                    props.remove("forms")
                } else {
                    props["forms"] = value
                }

                e.overrides = JsonMap(props)
                e.layoutState = state
                listener.displayHandler.addEvent(e)
            } catch (e: IllegalArgumentException) {
                AirshipLogger.error("formResult InAppReportingEvent is not valid!", e)
            }
        } else if (event is ReportingEvent.FormDisplay) {
            val formInfo = event.formInfo

            try {
                val e = InAppReportingEvent.formDisplay(
                    listener.scheduleId,
                    listener.message,
                    formInfo
                )
                e.layoutState = state
                listener.displayHandler.addEvent(e)
            } catch (e: IllegalArgumentException) {
                AirshipLogger.error("formDisplay InAppReportingEvent is not valid!", e)
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun doWork(item: Event): Boolean {

        var processedEvent: Event = item
        val eventHub = delegate as EventHub

        for (preprocessor in eventHub.eventPreprocessors) {
            processedEvent = preprocessor.process(processedEvent)
        }

        // Response listeners are removed before they are called, so each one that matches
        // responseID is invoked once and is not kept for later events. The calls go through
        // executeCompletionHandler rather than being made directly in this loop.
        if (processedEvent.responseID != null) {

            // listeners waiting for this response are removed and collected for notification
            val matchedListeners = ArrayList<EventHub.EventHandle>()
            val responseFilter = CollectingFilter(
                { listener: EventHub.EventHandle -> listener.eventUniqueIdentifier == processedEvent.responseID },
                matchedListeners
            )
            eventHub.responseEventListeners.removeAll(responseFilter)

            eventHub.executeCompletionHandler {
                for (listener in matchedListeners) {
                    listener.call(processedEvent)
                }
            }
        }

        // Every registered extension's processor is offered the processed event, not the original
        // item.
        for (container in eventHub.registeredExtensions.values) {
            container.eventProcessor.offer(processedEvent)
        }

        // The level check avoids building the message unless debug logging is on. The event number
        // is looked up from the original item, because preprocessors may return a different Event
        // object.
        if (AdobeLog.loggingMode >= LoggingMode.DEBUG) {
            AdobeLog.debug(
                "MobileCore",
                "EventHub",
                "Dispatched Event #${eventHub.getEventNumber(item)} to extensions after processing rules - ($processedEvent)"
            )
        }

        val dispatchedEvent = processedEvent
        // Only events with a mask are recorded, and only when event history exists. Recording is
        // submitted to the history executor, which the Lazy creates on first use, so dispatch does
        // not wait for it. A false result is logged as a warning.
        if (dispatchedEvent.mask != null) {

            val eventHistory = eventHub.eventHistory
            if (eventHistory != null) {

                val onRecorded = { recorded: Boolean ->
                    if (!recorded) {
                        AdobeLog.warning(
                            "MobileCore",
                            "EventHub",
                            "Failed to record event ($processedEvent) in event history"
                        )
                    }
                }

                ((eventHistory.executor as Lazy<*>).value as ExecutorService)
                    .submit(Runnable { eventHistory.recordEvent(dispatchedEvent, onRecorded) })
            }
        }

        return true
    }
}
