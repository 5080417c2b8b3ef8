/*
 * Shows a bottom sheet that cannot be cancelled and lists the user's wish lists. A tap on a list
 * sends a request through the wish-list web service to add the product named by productSearchWS,
 * then shows a toast for success or failure. The lists and product string come in through the
 * constructor from the companion show. onViewCreated wires the adapter with a listener that makes
 * the call, and each tap sends its own request.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectWishListBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.FavoritesAdapter
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListProductWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.WishListWebService
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The lists and the product string are held as constructor properties of this instance, not read
 * from fragment arguments.
 */
class SelectWishListBottomSheetFragment(
    private val favoriteWishListItems: List<WishListItemResponseWS>,
    private val productSearchWS: String
) : BottomSheetDialogFragment() {

    private var favoritesAdapter: FavoritesAdapter? = null
    private var _binding: FragmentSelectWishListBinding? = null
    private val binding: FragmentSelectWishListBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops without wiring anything if the fragment has no context. The adapter, the web call
        // and both toasts use this captured context.
        val sharedContext = context ?: return

        with(binding) {
            btnClose.setOnClickListener {
                dismiss()
            }
            favoritesAdapter = FavoritesAdapter(favoriteWishListItems, sharedContext, object : FavoritesAdapter.OnListItemSelectedListener {
                override fun onListSelected(listItem: WishListItemResponseWS) {
                    // The product string is passed as both the second and the third argument,
                    // together with the tapped list's wishlistId.
                    val addToList = WishListProductWS(
                        listItem.wishlistId,
                        productSearchWS,
                        productSearchWS
                    )
                    // Sends the banner string resource, lowercased, with the request. The success
                    // and failure callbacks only show a toast.
                    WishListWebService.updateProductToWishList(sharedContext, resources.getString(R.string.pcore_banner).lowercase(), addToList, object : CallFinishedCallback<Unit?> {
                        override fun onSuccess(result: Unit?) {
                            Toast.makeText(sharedContext, "Item added to favorites", Toast.LENGTH_SHORT).show()
                        }

                        override fun onFailure(error: WebServiceError) {
                            Toast.makeText(sharedContext, "Item not added to favorites", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            })
            // This lambda's sharedContext shadows the one captured above, and the list is only set
            // up when context is non-null again here.
            context?.let { sharedContext ->
                rvWishList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(sharedContext)
                    adapter = favoritesAdapter
                }
            }
        }
    }

    companion object {
        private const val TAG = "SelectWishListBottomSheetFragment"
        fun show(
            fragmentManager: FragmentManager,
            wishListItems: List<WishListItemResponseWS>,
            productSearchWS: String
        ) {
            val selectWishListBottomSheetFragment = SelectWishListBottomSheetFragment(wishListItems, productSearchWS)
            // Because the sheet is not cancelable, only btnClose or the companion dismiss can
            // close it.
            selectWishListBottomSheetFragment.isCancelable = false
            selectWishListBottomSheetFragment.show(fragmentManager, TAG)
        }

        /**
         * Looks up the sheet by TAG and does nothing when none is showing.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as SelectWishListBottomSheetFragment?)?.dismiss()
        }
    }
}
