/*
 * Maps a banner name string to a logo drawable and an accessibility description for launch
 * reservation screens. Matching is exact and case-sensitive. Any name not listed falls back to a
 * default logo and description instead of failing.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.universalapplication.R

object BannerLogoUtil {

    fun getBannerContentDescription(context: Context, bannerLogo: String): String {
        // Unknown or differently cased names get the same description as the first listed banner.
        return when (bannerLogo) {
            "FOOT LOCKER CANADA" -> context.getString(R.string.generic_launch_reservation_FLCA_banner_a11y)
            "FOOTACTION CANADA" -> context.getString(R.string.generic_launch_reservation_FA_banner_a11y)
            "CHAMPS CANADA" -> context.getString(R.string.generic_launch_reservation_CH_banner_a11y)
            "KIDS FOOT LOCKER CANADA" -> context.getString(R.string.generic_launch_reservation_KFL_banner_a11y)
            else -> context.getString(R.string.generic_launch_reservation_FLCA_banner_a11y)
        }
    }

    fun getBannerLogo(context: Context, bannerLogo: String): Drawable? {
        // ContextCompat.getDrawable can return null, hence the nullable result; unmatched names
        // get the same logo as the third listed banner.
        return when (bannerLogo) {
            "LADY FOOT LOCKER" -> ContextCompat.getDrawable(context, R.drawable.ic_lfl_logo)
            "CHAMPS CANADA" -> ContextCompat.getDrawable(context, R.drawable.ic_champs_logo)
            "FOOT LOCKER CANADA" -> ContextCompat.getDrawable(context, R.drawable.ic_fl_logo)
            "FOOTACTION CANADA" -> ContextCompat.getDrawable(context, R.drawable.ic_footaction_logo)
            "KIDS FOOT LOCKER CANADA" -> ContextCompat.getDrawable(context, R.drawable.ic_kfl_logo)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_fl_logo)
        }
    }
}
