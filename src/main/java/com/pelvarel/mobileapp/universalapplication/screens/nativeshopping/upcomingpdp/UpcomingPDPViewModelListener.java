/*
 * Keeps a shimmer visibility flag in LiveData, so observers sharing this ViewModel react whenever
 * showShimmer changes it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared ViewModel that tells observers whether the shimmer should be shown.
 */
public final class UpcomingPDPViewModelListener extends ViewModel {
    /**
     * Has no initial value, so observers see nothing until the first showShimmer call.
     */
    private final MutableLiveData<Boolean> isShimmerShow = new MutableLiveData<Boolean>();

    public final LiveData<Boolean> getShowShimmer() {
        return this.isShimmerShow;
    }

    /**
     * setValue must be called on the main thread.
     */
    public final void showShimmer(boolean showShimmer) {
        this.isShimmerShow.setValue(showShimmer);
    }
}
