/*
 * Screen that shows the result of a launch reservation for an authenticated user, hosting a single
 * fragment. It reads the product from the launching intent's extras and hands it to the fragment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityLaunchReservationResultBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models.LaunchReservationResultModel

class LaunchReservationResultActivity : BaseActivity(), LaunchReservationResultCallbacks {

    private lateinit var binding: ActivityLaunchReservationResultBinding
    private var product: LaunchReservationResultModel? = null
    private var productId: String? = null
    
    /**
     * Returning true marks this screen as one that requires a signed-in user.
     */
    override fun mustBeAuthenticated(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLaunchReservationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar,
                null,
                CloseIconConfig())

        // A full parcelable model is preferred. The plain product id is read as a fallback source.
        product = this.intent.extras?.getParcelable("reserved_product_for_launch_reservation_result")
        productId = this.intent.extras?.getString("product_id")


        // When only the id was passed, a minimal model is built from it. If neither extra is
        // present, the fragment receives a null product.
        if (product == null && productId != null) {
            product = LaunchReservationResultModel.LaunchReservationResultModelBuilder(productId!!).build()
        }

        // The fragment is added only when the content container has none, so one already in that
        // container is kept rather than duplicated.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(
                    fragment = LaunchReservationResultFragment.newInstance(
                            productDetail = product
                    ), containerId = R.id.frame_layout_content
            )
        }
    }
}
