/*
 * Callbacks for a rewards coupon. Selection and confirmation pass the coupon, but removal and
 * dismissal of the confirmation pass nothing, so a listener that needs the coupon must track it
 * itself.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters;

import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS;

/**
 * Interface contracts for FlxRewardsCouponsSelectedListener.
 */
public interface FlxRewardsCouponsSelectedListener {

    void onRewardCouponSelected(FlxRewardsCouponsWS couponsWS);
    void onRewardCouponRemoved();
    void onRewardCouponConfirmed(FlxRewardsCouponsWS couponsWS);
    void onRewardCouponConfirmationDismissed();
}
