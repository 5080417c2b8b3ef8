/*
 * Builds an Android share chooser for a product: the decoded product name and the app name are
 * filled into a localized message, which is sent with a link and sometimes a PNG image. The public
 * entry points shape the link and the name, then pass them to the six-argument share. When both
 * sizes are positive and the image URL does not end in "svg", a progress dialog is shown and the
 * image is loaded with Glide on an IO coroutine. It is then written to cacheDir/images/image.png
 * and exposed through FileProvider, after which completeShare runs on the main dispatcher. The
 * single ProgressDialog instance travels down the call chain so that completeShare can dismiss it
 * before starting the chooser.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.commit
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.ProgressDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object ShareUtils {

    /**
     * These are the default Glide target sizes in pixels; both must be positive for the image path
     * in share to run.
     */
    private const val SHARE_WIDTH = 500
    private const val SHARE_HEIGHT = 500
    private const val PERCENTAGE_SYMBOL = "%"

    /**
     * Each image share overwrites the same cached file, and the package name is used as the
     * FileProvider authority.
     */
    private fun shareImage(
        context: Context,
        message: String,
        url: String,
        bitmap: Bitmap,
        dialog: ProgressDialog
    ) {
        try {
            val file: File = File(context.cacheDir, "images")
            // Creates the images folder if it is absent, since FileOutputStream needs the folder
            // to exist.
            file.mkdirs()
            val fOut = FileOutputStream("$file/image.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        var fileUri: Uri? = null
        val imagePath: File = File(context.cacheDir, "images")
        val newFile: File = File(imagePath, "image.png")
        val contentUri =
            FileProvider.getUriForFile(context, context.packageName, newFile)

        if (contentUri != null) {
            fileUri = contentUri
        }

        completeShare(context, message, url, fileUri, dialog)
    }

    /**
     * The link is appended after a newline only when url is non-null, and a non-null fileUri
     * switches the MIME type to image/png and attaches it as EXTRA_STREAM; the chooser title is
     * the message.
     */
    private fun completeShare(context: Context, message: String, url: String?, fileUri: Uri?, dialog: ProgressDialog) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        url?.let { i.putExtra(Intent.EXTRA_TEXT, "$message\n$it") } ?: i.putExtra(Intent.EXTRA_TEXT, message)
        fileUri?.let {
            i.type = "image/png";
            i.putExtra(Intent.EXTRA_STREAM, it)
        }

        // Dismisses only when an underlying dialog exists and is showing.
        dialog.dialog?.let {
            if (it.isShowing)
                dialog.dismiss()
        }
        context.startActivity(Intent.createChooser(i, message))
    }

    /**
     * The dialog is made non-cancelable and added with state loss allowed; the context must be an
     * AppCompatActivity or the cast throws ClassCastException.
     */
    private fun showProgressDialog(context: Context, dialog: ProgressDialog) {
        dialog.message = context.getString(R.string.native_shopping_share_fetching_image)
        dialog.themeResId = R.style.AlertDialogTheme
        dialog.isCancelable = false
        (context as AppCompatActivity).supportFragmentManager.commit(allowStateLoss = true) {
            add(dialog, "progressDialog")
        }
    }

    fun share(context: Context, name: String, url: String, imageUrl: String) {
        share(context, name, url, imageUrl, SHARE_WIDTH, SHARE_HEIGHT)
    }

    /**
     * The encoded name goes into the path and is also passed as the name, which share decodes
     * back; for example "Red Shoe" becomes ".../product/Red+Shoe/SKU.html".
     */
    fun shareProduct(context: Context, name: String, sku: String, imageUrl: String) {
        try {
            val shareName = URLEncoder.encode(name, "utf-8")
            share(
                context, shareName,
                "${WebService.getBaseUrl(context)}product/$shareName/$sku.html",
                imageUrl,
                SHARE_WIDTH, SHARE_HEIGHT
            )
        } catch (ex: UnsupportedEncodingException) {
            Timber.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Same as shareProduct, except the link carries the id as the eventId query parameter and is
     * not built from the name.
     */
    fun shareUpcomingProduct(
        context: Context,
        name: String,
        productId: String,
        imageUrl: String
    ) {
        try {
            val shareName = URLEncoder.encode(name, "utf-8")
            share(
                context, shareName,
                "${WebService.getBaseUrl(context)}release-pdp?eventId=$productId",
                imageUrl,
                SHARE_WIDTH, SHARE_HEIGHT
            )
        } catch (ex: UnsupportedEncodingException) {
            Timber.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    fun share(
        context: Context,
        name: String,
        url: String,
        imageUrl: String,
        width: Int,
        height: Int
    ) {
        var shareUrl = url

        // For a relative link the first "/" is removed and the rest is appended to the base URL,
        // so "/p/1" becomes getBaseUrl + "p/1".
        if (shareUrl.startsWith("/")) {
            shareUrl = "${WebService.getBaseUrl(context)}${
                Pattern.compile("/").matcher(shareUrl).replaceFirst("")
            }"
        }

        // Starts as the raw name, so a malformed escape that is not at the end leaves the name
        // undecoded.
        var shareName = name
        try {
            shareName = URLDecoder.decode(shareName, "utf-8")
        } catch (ex: UnsupportedEncodingException) {
            Timber.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (ex: IllegalArgumentException) {
            // name ends with an incomplete '%' escape: drop it and decode again
            if (name.endsWith(PERCENTAGE_SYMBOL)) {
                // For example, "Shoe%" is cut to "Shoe" and decoded again; if that decode also
                // fails, the raw name is kept.
                shareName = name.substring(0, name.lastIndexOf(PERCENTAGE_SYMBOL))

                try {
                    shareName = URLDecoder.decode(shareName, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    shareName = name
                } catch (ex: IllegalArgumentException) {
                    Timber.e(ex)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    shareName = name
                }
            }
        }

        // The template's productName and bannerName keys are replaced through formatWithMap.
        val message = context.getString(R.string.native_shopping_share_product_at_banner).formatWithMap(
            mapOf(
                "productName" to shareName,
                "bannerName" to context.getString(R.string.app_name)
            )
        )

        val pdpUrl = shareUrl
        val dialog = ProgressDialog()
        // Otherwise the text-only chooser opens at once, on the calling thread, and no dialog is
        // shown.
        if (width > 0 && height > 0 && !imageUrl.endsWith("svg")) {
            showProgressDialog(context, dialog)
            val newImageUrl: String? = ProductImageUtils.getStandardImage(context, width, height, assetPath = imageUrl)
            GlobalScope.launch(Dispatchers.IO) {
                var bitmap: Bitmap? = null
                // This is a blocking get on the IO thread; a failure only logs, and the null
                // bitmap falls back to a text-only share.
                try {
                    bitmap = Glide.with(context)
                        .asBitmap()
                        .load(newImageUrl)
                        .submit(width, height)
                        .get()
                } catch (e: ExecutionException) {
                    Timber.e(e)
                } catch (e: InterruptedException) {
                    Timber.e(e)
                }

                // Switches back to the main thread, where the dialog is dismissed and the activity
                // is started.
                GlobalScope.launch(Dispatchers.Main) {
                    bitmap?.let {
                        shareImage(context, message, pdpUrl, it, dialog)
                    } ?: run {
                        completeShare(context, message, shareUrl,null, dialog)
                    }
                }
            }
        } else {
            completeShare(context, message, shareUrl,null, dialog)
        }
    }
}
