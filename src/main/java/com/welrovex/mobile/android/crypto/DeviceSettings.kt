package com.welrovex.mobile.android.crypto

import android.content.Context
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R
import com.ralrelix.sdk.util2.JobScheduler2
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.soltavik.runtime.RuntimeHolder
import org.json.JSONObject

/**
 * Decrypts, applies and expires the stored configuration.
 */
object DeviceSettings {
    /* placeholder key */
    val aesKey = ByteArray(16)

    /* placeholder IV */
    val aesIv = ByteArray(16)

    fun decrypt(encrypted: ByteArray): String {
        val data = Base64.decode(encrypted, Base64.DEFAULT)
        val key = SecretKeySpec(aesKey, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(aesIv))
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }

    fun View.set(owner: OnBackPressedDispatcherOwner?) = setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)

    fun deleteIfExpired(context: Context, oldConfig: File): Boolean {
        val now = Date()
        oldConfig.canRead().toString()
        oldConfig.length().toString()
        var deleted = false
        if (now.time - oldConfig.lastModified() > 60_000L) {
            deleted = context.deleteFile(oldConfig.name)
            val settings = RuntimeHolder.getInstance().config as JobScheduler2
            settings.configHash = null
            settings.sulocs = null
            settings.appList = null
        }
        deleted.toString()
        return deleted
    }

    fun applyConfig(json: String) {
        val holder = RuntimeHolder.getInstance()
        var theHash: String? = null
        try {
            val bytes = json.toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA256")
            md.update(bytes)
            val digest = md.digest()
            theHash = String.format("%032x", BigInteger(1, digest))
        } catch (exception: Throwable) {
            // the hash stays null
        }
        (holder.config as JobScheduler2).configHash = theHash
        val config = JSONObject(json)
        if (config.has("suloc")) {
            (holder.config as JobScheduler2).sulocs =
                config.getString("suloc").split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        if (config.has("applist")) {
            (holder.config as JobScheduler2).appList =
                config.getString("applist").split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        }
    }
}
