/*
 * Shows one web page inside the app, under a close-icon toolbar titled from the intent. onCreate
 * enables JavaScript and DOM storage and installs a client. The client shows the progress bar
 * while a page loads and hides the toolbar when the page path starts with any configured prefix.
 * onCreate then loads the chosen address. Back presses walk the WebView history before leaving the
 * screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityWebviewBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

/**
 * Shows a web page in the app: the extras give its title ("PAGE_TITLE") and address ("PAGE_URL"), or,
 * with "TRANSFER_USER_STATE", the address that carries the signed-in state ("TRANSFER_USER_STATE_URL").
 * The toolbar is hidden on the paths listed in "HIDE_TOOLBAR_PATHS".
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, null, CloseIconConfig())
        updateToolbar(title = intent.getStringExtra("PAGE_TITLE") ?: "")

        // A missing extra gives an empty array, so then no path hides the toolbar.
        val hideToolbarPaths = intent.getStringArrayExtra("HIDE_TOOLBAR_PATHS") ?: emptyArray()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
                // A URL without a path gives an empty string, which matches no non-empty prefix.
                val path = Uri.parse(url).path.orEmpty()
                // Checked at every page start, so later navigation can hide or show the toolbar
                // again. For example, prefix "/checkout" hides it for "/checkout/pay" but not for
                // "/cart".
                binding.includeAppBar.root.visibility = if (hideToolbarPaths.any { path.startsWith(it) }) View.GONE else View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }

        val url = if (intent.getBooleanExtra("TRANSFER_USER_STATE", false)) {
            intent.getStringExtra("TRANSFER_USER_STATE_URL")
        } else {
            intent.getStringExtra("PAGE_URL")
        }
        // If the chosen extra is absent, nothing is loaded and the WebView stays blank.
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onBackPressed() {
        // The screen is left only once the WebView has no history to go back through.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
