/*
 * Pairs the release calendar presenter, which fetches products for a list of brand ids and
 * supplies brand names and images, with a view that shows the list, a progress bar and navigation
 * to a product.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS;

import java.util.List;

public final class ReleaseCalendarContract {

    public interface Presenter extends BaseContract.Presenter {

        void getReleaseCalendar(List<String> brandId, boolean addAll);

        /**
         * Returns brand names as Strings, and with getBrandImagesList it has the same shape as the
         * first two List<String> parameters of the filter contract's setFilters.
         */
        List<String> getBrandList();

        List<String> getBrandImagesList();

        void getCartCount();
    }

    public interface View extends BaseContract.View {
        void updateList(int total, List<ReleaseCalendarProductWS> releaseCalendarProductWSList);

        void navigateToUpcomingPdp(ReleaseCalendarProductWS model);

        void showProgressBar(boolean shouldShow);

    }

}
