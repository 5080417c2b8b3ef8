/*
 * Binds one coachmark row of the shop landing list, showing a title and body from a HomeNavWS
 * along with a close button and an action button. The close button, or the action button when
 * buttonType is 1, adds the item's id to the stored set of dismissed coachmark ids, reports the
 * click to HomeAnalyticsHelper and asks the presenter to remove the coachmark. Any other
 * buttonType makes the action button a link that passes the item's url and title to the presenter.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopCoachmarkBinding
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class HomeViewHolderCoachmark(val binding: RecyclerViewItemShopCoachmarkBinding) :
    BaseViewHolder(binding.root) {

    fun configureViewHolder(
        context: Context,
        presenter: ShopLandingContract.Presenter,
        homeNav: HomeNavWS
    ) {
        binding.tvCoachmarkTitle.text = homeNav.title
        binding.btnClose.setOnClickListener {
            addToSharedPref(context, "${homeNav.id}")
            HomeAnalyticsHelper.trackItemClick(context, homeNav)
            presenter.removeCoachmark()
        }
        binding.tvCoachmarkDescription.text = homeNav.body

        // buttonType 1 makes a plain acknowledge button. Any other value falls to the else branch,
        // including null if the field allows it.
        when (homeNav.buttonType) {
            1 -> {
                binding.btnCoachmarkButton.text = context.getString(R.string.generic_ok).toTitleCase()
                binding.btnCoachmarkButton.setOnClickListener {
                    addToSharedPref(context, "${homeNav.id}")
                    HomeAnalyticsHelper.trackItemClick(context, homeNav)

                    presenter.removeCoachmark()
                }
            }
            else -> {
                binding.btnCoachmarkButton.text = homeNav.buttonText.toTitleCase()
                binding.btnCoachmarkButton.setOnClickListener {
                    // This path neither records the id nor calls removeCoachmark.
                    showDeepLinkFromCoachmark(context, homeNav, presenter, it)
                }
            }
        }
    }

    companion object {
        /**
         * Reports the click, then passes url and title through ifNull before handing them to the
         * presenter.
         */
        private fun showDeepLinkFromCoachmark(
            context: Context,
            homeNav : HomeNavWS,
            presenter: ShopLandingContract.Presenter,
            view: View
        ) {
            HomeAnalyticsHelper.trackItemClick(context, homeNav)
            presenter.showDeepLinkView(ifNull(homeNav.url), ifNull(homeNav.title))
        }
    }

    /**
     * Copies the stored set into a mutable set, or starts an empty one when nothing is stored. It
     * writes back only when the id is new, so a repeated dismissal leaves preferences untouched.
     * Example: with {"3"} stored, id "5" writes {"3","5"}, while id "3" writes nothing.
     */
    private fun addToSharedPref(context: Context, id: String) {
        val set: MutableSet<String> = PrefManager(context).getCoachmarkIdsDismissed()?.toMutableSet() ?: mutableSetOf()
        if (!set.contains(id)) {
            set.add(id)
            PrefManager(context).setCoachmarkIdsDismissed(set)
        }
    }
}
