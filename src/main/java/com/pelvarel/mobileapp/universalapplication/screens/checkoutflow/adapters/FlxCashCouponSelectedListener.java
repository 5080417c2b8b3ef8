/*
 * Callback pair that reports when a FlxCashCouponWS is selected or removed, passing the affected
 * coupon each time.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters;

import com.pelvarel.mobileapp.webservice.models.FlxCashCouponWS;

/**
 * Interface contracts for FlxCashCouponSelectedListener.
 */
public interface FlxCashCouponSelectedListener {

    void onCouponSelected(FlxCashCouponWS coupon);
    void onCouponRemoved(FlxCashCouponWS coupon);
}
