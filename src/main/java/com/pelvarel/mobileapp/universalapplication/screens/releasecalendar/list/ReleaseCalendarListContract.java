/*
 * Pairs a list presenter that takes release products and handles head-start additions with a view
 * that redraws the list with section headers, shows or hides an empty state, and can start
 * sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.list;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS;
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter;

import java.util.List;

public final class ReleaseCalendarListContract {

    public interface Presenter extends BaseContract.Presenter {

        void updateForList(List<ReleaseCalendarProductWS> dataList);
        void userAddedHeadStarts();
    }

    public interface View extends BaseContract.View {
        /**
         * Sections are SimpleSectionedRecyclerViewAdapter.Section values, passed in the same call
         * as the rows they group.
         */
        void refreshReleaseResults(List<ReleaseCalendarProductWS> results, List<SimpleSectionedRecyclerViewAdapter.Section> sections);
        void setupEmptyView(String text);
        void hideEmptyCardView();
        void startSignInActivity();
    }

}
