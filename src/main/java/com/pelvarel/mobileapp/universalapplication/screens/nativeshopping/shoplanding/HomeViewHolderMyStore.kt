package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemShopMystoreBinding
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

/**
 * The "my store" tile: shows the preferred store's name, or the tile's title while no store is
 * chosen; a tap lists that store's products, or opens the store locator while no store is chosen.
 */
class HomeViewHolderMyStore(val binding: RecyclerViewItemShopMystoreBinding) :
    BaseViewHolder(binding.root), ShopLandingContract.MyStoreView {

    private lateinit var presenter: ShopLandingContract.Presenter
    private var storeId: String? = null
    private var title: String? = null

    fun configureViewHolder(context: Context, presenter: ShopLandingContract.Presenter, homeNav: HomeNavWS) {
        title = homeNav.title
        presenter.setMyStoreView(this)
        binding.clMyStoreTile.setOnClickListener {
            storeId?.let { this.presenter.goToSelectedStorePLP(it) } ?: this.presenter.goToStoreLocator()
        }
        this.presenter.getPreferredStore()
    }

    override fun updateMyStore(store: PreferredStoreDB?) {
        storeId = store?.storeId
        binding.tvStoreTitle.text = store?.name ?: title
    }

    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) =
        super<BaseViewHolder>.showErrorCard(errorMessage, isGenericError)

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ShopLandingContract.Presenter
    }
}
