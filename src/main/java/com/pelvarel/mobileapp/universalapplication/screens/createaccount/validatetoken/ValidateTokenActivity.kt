/*
 * Handles an activation token passed in the launching intent: it shows a transparent spinner
 * layout, builds its presenter and asks the presenter to validate the token. The presenter then
 * calls back one of three exits: open the password reset screen with the same token, open the
 * expired-link screen, or just close. Each exit finishes this activity so it does not stay on the
 * back stack.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.validatetoken

import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.updatepassword.UpdatePasswordRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.updatepassword.expiredlinkemail.ExpiredEmailLinkActivity

class ValidateTokenActivity : BaseActivity(), ValidateTokenContract.View {
    private lateinit var presenter: ValidateTokenContract.Presenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transparent_with_spinner)

        application?.let {
            ValidateTokenPresenter(it, this)
        }

        // The extra may be absent; a null token still goes to the presenter, which treats it as a
        // failure.
        presenter.validateToken(intent.getStringExtra("arg_activation_token"))
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ValidateTokenContract.Presenter
    }

    override fun navigateToPasswordReset(token: String) {
        val intent = Intent(this, UpdatePasswordRevampActivity::class.java)
        intent.putExtra("shouldShowCiamUi", true)
        intent.putExtra("arg_activation_token", token)
        startActivity(intent)
        finish()
    }

    override fun navigateToConfirmationLinkExpired() {
        val intent = Intent(this, ExpiredEmailLinkActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun dismiss() {
        finish()
    }
}
