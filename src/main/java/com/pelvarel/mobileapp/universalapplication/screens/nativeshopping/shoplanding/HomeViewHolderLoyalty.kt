/*
 * Binds the loyalty tile. configureViewHolder keeps the context and row, registers the holder with
 * the presenter, wires three buttons to tracking plus navigation, and requests the loyalty data.
 * userLoyaltyBanner then switches the tile between member and guest. Because the context and
 * presenter fields are lateinit, configureViewHolder and setPresenter must both run first.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.CardViewShopLandingLoyaltyBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

/**
 * The loyalty greeting tile: a signed-in member is greeted by name with the loyalty message;
 * a guest gets sign-in and create-account buttons.
 */
class HomeViewHolderLoyalty(val binding: CardViewShopLandingLoyaltyBinding) :
    BaseViewHolder(binding.root), ShopLandingContract.LoyaltyView {

    private lateinit var presenter: ShopLandingContract.Presenter
    private lateinit var context: Context
    /**
     * Kept so that userLoyaltyBanner can fall back to the row's title, name and subtitle for
     * guests.
     */
    private var homeNav: HomeNavWS? = null

    fun configureViewHolder(context: Context, presenter: ShopLandingContract.Presenter, homeNav: HomeNavWS) {
        this.context = context
        this.homeNav = homeNav
        presenter.setLoyaltyView(this)
        // This call and every later one go through the presenter field, not the parameter. That
        // field is assigned only in setPresenter, so it must be set by now or the lateinit access
        // throws.
        this.presenter.trackDHSGreetingTile()
        binding.btnFlxSignIn.setOnClickListener {
            this.presenter.trackDHSSignInButton()
            (context as? BaseActivity)?.showSignInView()
        }
        binding.btnFlxCreateAccount.setOnClickListener {
            this.presenter.trackDHSCreateAccountButton()
            this.presenter.trackDHSCreateAccountButtonForEnrollments()
            context.startActivity(Intent(context, CreateAccountActivity::class.java))
        }
        // The hard cast requires the presenter to be a ShopLandingPresenter, and the tap reaches
        // that presenter's view as a learn-more click.
        binding.clFlxBanner.setOnClickListener {
            this.presenter.trackDHSFlxButtonForEnrollments()
            (this.presenter as ShopLandingPresenter).view().onLearnMoreClicked()
        }
        this.presenter.setUserLoyaltyDB()
    }

    override fun refresh() {
        presenter.setUserLoyaltyDB()
    }

    override fun showProgressBar(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the banner's space while loading, so the tile does not
        // collapse.
        binding.flLoyaltyBanner.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    }

    override fun userLoyaltyBanner(user: UserDB?, updatedLoyalty: LoyaltyInfoDB?, loyaltyEndpoint: String) {
        // A null user, a null email or an email of only spaces all count as a guest.
        val signedIn = user?.emailAddress.isNotNullOrBlank()
        binding.fbLoginContainer.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.ivChevronRight.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.tvFlxGreeting.text = if (signedIn) {
            context.getString(R.string.home_loyalty_greeting_member).formatWithMap(mapOf("firstName" to user?.firstName.orEmpty()))
        } else {
            homeNav?.title ?: homeNav?.name
        }
        // Only a member with a non-blank loyaltyEndpoint gets it as the description. Everyone else
        // gets the row's subtitle, which may be null.
        binding.tvFlxDescription.text = if (signedIn && loyaltyEndpoint.isNotBlank()) loyaltyEndpoint else homeNav?.subtitle
    }

    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) =
        super<BaseViewHolder>.showErrorCard(errorMessage, isGenericError)

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ShopLandingContract.Presenter
    }
}
