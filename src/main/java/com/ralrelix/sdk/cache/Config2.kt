package com.ralrelix.sdk.cache

import android.content.SharedPreferences
import android.os.Trace
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralrelix.android.PrivacyManager.ConsentState
import com.ralrelix.internal.json.JsonWriteException
import com.ralrelix.sdk.tracking.ViewModelHolder
import com.ralrelix.sdk.util.WeakIterator
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import kotlin.Lazy
import kotlin.jvm.internal.ClassReference

/**
 * Each field holds a different value depending on how the instance was set up: a lazily created view model,
 * the remember / forget dispatch lists, or the preferences store with its listeners.
 */
class Config2 : Lazy<Any?> {

    /**
     * Holds the cached view model, the releasing set, the per-key listener map, or the id,
     * depending on which setup the instance got.
     */
    @JvmField
    var listeners: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var prefs: Any? = null

    @JvmField
    var forgotten: Any? = null

    @JvmField
    var mapper: Any? = null

    constructor(
        viewModelClass: ClassReference,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        // Each producer runs only on first access of value, never at construction.
        owner = viewModelClass
        prefs = storeProducer
        forgotten = factoryProducer
        mapper = extrasProducer
    }

    constructor(abandoning: HashSet<*>) {
        // Observers are queued for remembering in prefs and for forgetting in forgotten; the set
        // tracks those still at risk of abandonment.
        owner = abandoning
        prefs = ArrayList<Any?>()
        forgotten = ArrayList<Any?>()
        mapper = ArrayList<Any?>()
    }

    constructor()

    /**
     * Sets a string within the application defaultPreferences.
     *
     * @param key The name to store the string value within.
     * @param value The value to set for the given name.
     */
    fun setString(key: String, value: String?) {
        val prefs = prefs as SharedPreferences
        // An absent key reads as null rather than a default, so setting null on a missing key is a
        // no-op instead of a needless remove.
        val currentValue = if (prefs.contains(key)) prefs.getString(key, null) else null
        if (isChanged(value, currentValue)) {
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putString(key, value)
            }
            // Listeners only hear about writes that reached storage; a failed commit leaves them
            // silent.
            if (editor.commit()) {
                notifyListeners(value, key)
            }
        }
    }

    /**
     * Sets a boolean within the application defaultPreferences.
     *
     * @param key The name to store the boolean value within.
     * @param value The value to set for the given name.
     */
    fun setBoolean(key: String, value: Boolean?) {
        val prefs = prefs as SharedPreferences
        val currentValue = if (prefs.contains(key)) prefs.getBoolean(key, false) else null
        if (isChanged(value, currentValue)) {
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putBoolean(key, value)
            }
            if (editor.commit()) {
                notifyListeners(value, key)
            }
        }
    }

    /**
     * Notifies and drops every pending abandoned observer.
     */
    fun dispatchAbandons() {
        val abandoning = owner as HashSet<*>
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val observer = iterator.next() as RememberObserver
                    // Each observer leaves the set before its callback runs, so one that throws is
                    // not notified again by a later dispatch.
                    iterator.remove()
                    observer.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Notifies forgotten instances in reverse order, then remembered observers in order.
     */
    fun dispatchRememberObservers() {
        val forgottenList = forgotten as ArrayList<*>
        val empty = forgottenList.isEmpty()
        @Suppress("UNCHECKED_CAST")
        val abandoning = owner as HashSet<Any?>
        if (!empty) {
            Trace.beginSection("Compose:onForgotten")
            try {
                @Suppress("UNCHECKED_CAST")
                val releasing = listeners as MutableScatterSet<Any?>?
                for (i in forgottenList.size - 1 downTo 0) {
                    val instance = forgottenList[i]
                    // Dropping the instance from the abandoning set stops a later dispatchAbandons
                    // from also calling onAbandoned on it.
                    abandoning.remove(instance)
                    if (instance is RememberObserver) {
                        instance.onForgotten()
                    }
                    if (instance is ComposeNodeLifecycleCallback) {
                        // Nodes in the releasing set are released; all others, and every node when
                        // that set is null, are only deactivated.
                        if (releasing != null && releasing.contains(instance)) {
                            instance.onRelease()
                        } else {
                            instance.onDeactivate()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        val remembering = prefs as ArrayList<*>
        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                for (i in 0 until size) {
                    val observer = remembering[i] as RememberObserver
                    // A remembered observer is no longer pending abandonment, so it must leave
                    // that set before its callback.
                    abandoning.remove(observer)
                    observer.onRemembered()
                }
            } finally {
                // Ending the section in finally keeps the trace balanced even when a callback
                // throws.
                Trace.endSection()
            }
        }
    }

    /**
     * Creates the view model on first access and caches it.
     */
    @Suppress("UNCHECKED_CAST")
    override val value: Any?
        get() {
            var viewModel = listeners as ViewModel?
            if (viewModel == null) {
                val store = (prefs as () -> Any?).invoke() as ViewModelStore
                val factory = (forgotten as () -> Any?).invoke() as ViewModelProvider.Factory
                val extras = (mapper as () -> Any?).invoke() as CreationExtras
                val holder = ViewModelHolder(store, factory, extras)
                val viewModelClass = owner as ClassReference
                // Local and anonymous classes have no qualified name, so no stable key can be
                // built for them.
                val qualifiedName = viewModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key matches the default key ViewModelProvider uses, so this lookup shares
                // its instance with plain provider lookups for the same class.
                viewModel = holder.`getViewModel$lifecycle_viewmodel_release`(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                    viewModelClass
                )
                // Caching here makes isInitialized true and skips the producers on every later
                // read.
                listeners = viewModel
            }
            return viewModel
        }

    override fun isInitialized(): Boolean = listeners != null

    /**
     * Sets the id.
     *
     * @param identifier The identifier if any
     */
    fun setId(identifier: String?) {
        // Throws if no lock object was set, since prefs doubles as the lock.
        synchronized(prefs!!) {
            listeners = identifier
        }
    }

    /**
     * Keeps track of the currently registered listeners of a key.
     */
    class KeyListeners(@JvmField val config: Config2) : WeakRefList(0)

    /**
     * Retrieves a boolean from the application defaultPreferences with the given key. Returns the specified
     * default value if no match is found.
     *
     * @param key          The name of the boolean to retrieve.
     * @param defaultValue The default value to return if no match is found.
     * @return The resulting boolean value.
     */
    fun getBoolean(key: String?, defaultValue: Boolean?): Boolean? {
        val prefs = prefs as SharedPreferences
        /**
         * The fallback given to the store is used only if the entry disappears between the
         * contains check and the read.
         */
        return if (!prefs.contains(key)) {
            defaultValue
        } else prefs.getBoolean(key, true)
    }

    /**
     * Sets an integer within the application defaultPreferences.
     *
     * @param key The name to store the integer value within.
     * @param value The value to set for the given name.
     */
    fun setInt(key: String, value: Int?) {
        val prefs = prefs as SharedPreferences
        val currentValue = if (prefs.contains(key)) prefs.getInt(key, -1) else null
        if (isChanged(value, currentValue)) {
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putInt(key, value)
            }
            if (editor.commit()) {
                notifyListeners(value, key)
            }
        }
    }

    /**
     * Retrieves an integer from the application defaultPreferences with the given key. Returns the specified
     * default value if no match is found.
     *
     * @param key          The name of the integer to retrieve.
     * @param defaultValue The default value to return if no match is found.
     * @return The resulting integer value.
     */
    fun getInt(key: String?, defaultValue: Int?): Int? {
        val prefs = prefs as SharedPreferences
        return if (!prefs.contains(key)) {
            defaultValue
        } else prefs.getInt(key, 1)
    }

    /**
     * Retrieves an long from the application defaultPreferences with the given key. Returns the specified
     * default value if no match is found.
     *
     * @param key          The name of the long to retrieve.
     * @param defaultValue The default value to return if no match is found.
     * @return The resulting long value.
     */
    fun getLong(key: String?, defaultValue: Long?): Long? {
        val prefs = prefs as SharedPreferences
        return if (!prefs.contains(key)) {
            defaultValue
        } else prefs.getLong(key, 1L)
    }

    /**
     * Retrieves a float from the application defaultPreferences with the given key. Returns the specified
     * default value if no match is found.
     *
     * @param key          The name of the float to retrieve.
     * @param defaultValue The default value to return if no match is found.
     * @return The resulting float value.
     */
    fun getFloat(key: String?, defaultValue: Float?): Float? {
        val prefs = prefs as SharedPreferences
        return if (!prefs.contains(key)) {
            defaultValue
        } else prefs.getFloat(key, 1f)
    }

    /**
     * Reads an object within the application defaultPreferences.
     *
     * @param key The name of the object to return.
     * @param valueType The expected type of the object.
     * @param defaultValue The value to return if nothing is stored.
     * @return The object reconstructed from the application defaultPreferences, or the defaultValue if not found.
     */
    fun getObject(key: String?, valueType: Class<*>, defaultValue: ConsentState?): Any? {
        val prefs = prefs as SharedPreferences
        // Unlike the typed getters there is no contains check; a missing entry and a stored null
        // both yield the default.
        val value = prefs.getString(key, null)
        var `object`: Any?
        if (value == null) {
            `object` = defaultValue
        } else {
            try {
                `object` = (mapper as JsonHelper).fromJson(value, valueType)
            } catch (e: Exception) {
                // The message names the type and key so a bad stored entry can be traced; the
                // mapping error is kept as the cause.
                throw RuntimeException("Object mapping failed when reading " + valueType.name + " from '" + key + "'", e)
            }
        }
        return `object`
    }

    /**
     * Sets a long within the application defaultPreferences.
     *
     * @param key The name to store the long value within.
     * @param value The value to set for the given name.
     */
    fun setLong(key: String, value: Long?) {
        val prefs = prefs as SharedPreferences
        val currentValue = if (prefs.contains(key)) prefs.getLong(key, -1L) else null
        if (isChanged(value, currentValue)) {
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putLong(key, value)
            }
            if (editor.commit()) {
                notifyListeners(value, key)
            }
        }
    }

    /**
     * Removes the given key from the application defaultPreferences without notifying listeners.
     *
     * @param key The name to remove.
     */
    fun remove(key: String?) {
        val editor = (prefs as SharedPreferences).edit()
        editor.remove(key)
        // The commit result is not checked, and listeners are never told of the removal.
        editor.commit()
    }

    /**
     * Sets a float within the application defaultPreferences.
     *
     * @param key The name to store the float value within.
     * @param value The value to set for the given name.
     */
    fun setFloat(key: String, value: Float?) {
        val prefs = prefs as SharedPreferences
        val currentValue = if (prefs.contains(key)) prefs.getFloat(key, -1f) else null
        if (isChanged(value, currentValue)) {
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putFloat(key, value)
            }
            if (editor.commit()) {
                notifyListeners(value, key)
            }
        }
    }

    /**
     * Instructs the Config2 instance to notify it's listeners of the potential changes for the given key and provided value.
     * @param value The value to notify listeners of
     * @param key The key to notify listeners of
     * @param <T> The value type
     */
    fun <T> notifyListeners(value: T, key: String?) {
        @Suppress("UNCHECKED_CAST")
        val listeners = listeners as HashMap<String?, KeyListeners>
        synchronized(listeners) {

            // If there are listeners for the given key
            val keyListeners = listeners[key]
            if (keyListeners != null) {
                val iterator = keyListeners.iterator() as WeakIterator
                while (iterator.hasNext()) {
                    // The current entry is read before advancing, because advance moves the
                    // iterator on to the next live element.
                    val current = iterator.current
                    iterator.advance()
                    val l1 = current as ValueListener<*>
                    // Execute the listener callback on the executor of the owning config
                    (keyListeners.config.forgotten as Executor).execute(
                        NotifyTask(
                            keyListeners,
                            l1,
                            key,
                            value,
                            0
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets an object within the application defaultPreferences.
     *
     * @param key The name to store the string value within.
     * @param value The value to set for the given name.
     */
    fun setObject(value: Any?, key: String) {
        val prefs = prefs as SharedPreferences
        val newValue: String
        try {
            // Comparison is on the serialized JSON, so an equal object that serializes identically
            // causes no write and no notification.
            newValue = (mapper as JsonHelper).objectMapper.writeValueAsString(value)
            val oldValue = prefs.getString(key, null)
            if (isChanged(newValue, oldValue)) {
                val editor = prefs.edit()
                editor.putString(key, newValue)
                if (editor.commit()) {
                    // Listeners get the original object, not its JSON form.
                    notifyListeners(value, key)
                }
            }
        } catch (e: JsonWriteException) {
            throw RuntimeException("Object mapping failed when writing $key")
        }
    }

    /**
     * Registers a callback to be notified of changes of the given keys. Callbacks are run on the executor
     * of this instance.
     *
     * @param listener The listener to add
     * @param keys The keys to associate the given listener with
     * @param <T> The value type
     */
    fun <T> addListener(listener: ValueListener<T>, vararg keys: String?) {
        @Suppress("UNCHECKED_CAST")
        val listeners = listeners as HashMap<String?, KeyListeners>
        synchronized(listeners) {

            for (key in keys) {
                // Retrieve or create the corresponding object type for the given key
                var localListeners = listeners[key]
                // A key's listener list is created on first registration and kept even after its
                // entries are collected.
                if (localListeners == null) {
                    localListeners = KeyListeners(this)
                    listeners[key] = localListeners
                }

                // Add the listener to the corresponding type
                localListeners.addObserver(listener)
            }
        }
    }

    companion object {

        /**
         * Returns whether the new value differs from the old one.
         */
        @JvmStatic
        fun isChanged(newValue: Any?, oldValue: Any?): Boolean {
            // Identity also covers both values being null, so clearing an absent key counts as
            // unchanged and neither writes nor notifies.
            if (newValue === oldValue) {
                return false
            }
            if (newValue != null) {
                return !newValue.equals(oldValue)
            }
            // Only reached when the new value is null and the old one is not, so clearing an
            // existing entry counts as a change.
            return true
        }
    }

}
