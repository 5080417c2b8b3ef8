/*
 * Maps an applied promotion to its code followed by one space, so code SAVE10 gives "SAVE10 ".
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.webservice.models.CCoreCartAppliedProductPromotionWS

object PromotionCodeFormatter: (CCoreCartAppliedProductPromotionWS) -> CharSequence {
    override fun invoke(promotion: CCoreCartAppliedProductPromotionWS): CharSequence {
        return "${promotion.code} "
    }
}
