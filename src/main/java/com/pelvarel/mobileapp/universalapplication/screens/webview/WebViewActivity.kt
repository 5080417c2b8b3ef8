package com.pelvarel.mobileapp.universalapplication.screens.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityWebviewBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig

/**
 * Shows a web page in the app: the state-transfer URL when the starter built one, else PAGE_URL,
 * titled with PAGE_TITLE.
 */
class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, null, CloseIconConfig())
        binding.includeAppBar.toolbar.toolbar.title = intent.getStringExtra("PAGE_TITLE") ?: ""
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        val url = intent.getStringExtra("TRANSFER_USER_STATE_URL").takeUnless { it.isNullOrEmpty() }
            ?: intent.getStringExtra("PAGE_URL")
        url?.let { binding.webView.loadUrl(it) }
    }
}
