/*
 * Callback pair that reports when a FlxCashRewardWS is selected or removed, passing the affected
 * reward each time.
 */
package com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters;

import com.pelvarel.mobileapp.webservice.models.FlxCashRewardWS;

/**
 * Interface contracts for FlxCashRewardSelectedListener.
 */
public interface FlxCashRewardSelectedListener {

    void onRewardSelected(FlxCashRewardWS reward);
    void onRewardRemoved(FlxCashRewardWS reward);
}
