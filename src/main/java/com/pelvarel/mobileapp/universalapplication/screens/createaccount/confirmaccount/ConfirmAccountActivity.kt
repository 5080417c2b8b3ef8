/*
 * Asks the user to confirm their account email and links to help content. Tapping the confirm
 * button reads the email from the launch intent, shows a progress dialog and hands the email to
 * ConfirmAccountPresenter. The presenter calls back navigateToConfirmEmail or
 * showInitiateEmailError, and both close the dialog. The FAQ sentence gets a clickable, coloured,
 * bold span that opens WebViewActivity. A CustomTabsManager is created and set up on each resume
 * and unbound on pause.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.confirmaccount

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityConfirmAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.ciam.ConfirmEmailScreenActivity
import com.pelvarel.mobileapp.universalapplication.screens.webview.WebViewActivity
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL

class ConfirmAccountActivity : BaseActivity(), ConfirmAccountView {
    @Suppress("unused")
    companion object {
        const val EMAIL_ARG = "EMAIL_ARG"
    }

    private lateinit var binding: ActivityConfirmAccountBinding
    private lateinit var presenter: ConfirmAccountPresenter
    /**
     * A new instance replaces this one on every resume, and onPause unbinds it.
     */
    private var customTabsManager: CustomTabsManager = CustomTabsManager()

    override fun navigateToConfirmEmail(email: String) {
        // Closes the dialog that the confirm button opened.
        dismissProgressDialog()

        val bundle = Intent(this, ConfirmEmailScreenActivity::class.java).apply {
            putExtra("ARGUMENT_CIAM_EMAIL", email)
        }

        startActivity(bundle)

        // Finishing removes this screen, so pressing back on the next screen does not come back
        // here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfirmAccountBinding.inflate(layoutInflater)
        presenter = ConfirmAccountPresenter(this)
        setSupportActionBar(binding.includeAppBar.toolbar.toolbar)

        // Screen readers hear the two checklist strings joined by " + ".
        binding.checklist.contentDescription = getString(R.string.confirm_your_email_address) + " + " + getString(R.string.reset_password)

        supportActionBar?.run {
            val closeConfig = CloseIconConfig()
            setTitle(R.string.confirm_your_account)
            setHomeAsUpIndicator(closeConfig.navIcon)
            setHomeActionContentDescription(closeConfig.navContentDescription)
            setDisplayHomeAsUpEnabled(true)
        }

        with(binding) {
            btnConfirmEmail.setOnClickListener {
                // If EMAIL_ARG is missing, the tap does nothing: no dialog and no request.
                intent.getStringExtra(EMAIL_ARG)?.let {
                    showProgressDialogWithMessage(R.string.generic_loading_a11y)
                    presenter.onConfirmEmail(this@ConfirmAccountActivity, it)
                }
            }

            val ourFAQ = getString(R.string.generic_our_faq)
            val howDoICheckMyEmailFaq =
                getString(R.string.questions_read_our_faq).replace("#{ourFAQ}", ourFAQ)

            val spannableString = SpannableStringBuilder(howDoICheckMyEmailFaq)

            // Start and end come from the position of ourFAQ in the text. For example, a
            // 7-character ourFAQ found at index 13 gives the range 13 to 20. The resource text
            // must contain ourFAQ for this range to be valid. EXCLUSIVE_EXCLUSIVE keeps any text
            // later typed at either edge out of the span.
            spannableString.setSpan(
                getFaqClickableSpan(),
                howDoICheckMyEmailFaq.indexOf(ourFAQ),
                howDoICheckMyEmailFaq.indexOf(ourFAQ) + ourFAQ.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.main_blue))

            spannableString.setSpan(
                foregroundColorSpan,
                howDoICheckMyEmailFaq.indexOf(ourFAQ),
                howDoICheckMyEmailFaq.indexOf(ourFAQ) + ourFAQ.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // All three spans cover the same range, so the linked words are clickable, blue and
            // bold together.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                howDoICheckMyEmailFaq.indexOf(ourFAQ),
                howDoICheckMyEmailFaq.indexOf(ourFAQ) + ourFAQ.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan.
            faqText.movementMethod = LinkMovementMethod.getInstance()
            faqText.text = spannableString
        }

        setContentView(binding.root)
    }

    private fun getFaqClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The help URL is opened inside the app's WebViewActivity, passed in the
                // "PAGE_URL" extra.
                val url = HelpURL.getConfirmAccountScreenFAQUrl(widget.context)
                startActivity(Intent(widget.context, WebViewActivity::class.java).apply {
                    putExtra("PAGE_URL", url)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                // Turns off the default link underline; the colour and bold spans mark the link
                // instead.
                ds.isUnderlineText = false
            }
        }
    }

    override fun onPause() {
        customTabsManager.unbindService(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(this)
    }

    /**
     * Closes the progress dialog and shows an error alert with only an OK button.
     */
    override fun showInitiateEmailError() {
        dismissProgressDialog()
        showAlert(
            getString(R.string.ciam_dialog_error_title),
            getString(R.string.ciam_dialog_error_body),
            getString(R.string.generic_ok), null, null, null)
    }
}
