/*
 * Lets the filter presenter take brand, brand-image and date lists, set the selection from a saved
 * list, return it as an ArrayList or clear it. The view gets back the selected brands, brand
 * images and dates as three lists in one call.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter;

import com.pelvarel.mobileapp.core.arch.BaseContract;

import java.util.ArrayList;
import java.util.List;

public final class ReleaseCalendarFilterContract {
    public interface Presenter extends BaseContract.Presenter {

        void setFilters(List<String> brandList, List<String> brandImagesList, List<String> dateList);

        void setSelectedFilters(List<String> fromSave);

        ArrayList<String> getCurrentSelection();

        void clearSelection();
    }

    public interface View extends BaseContract.View {
        void updateSelectedFilters(ArrayList<String> brands, ArrayList<String> brandImages, ArrayList<String> dates);
    }
}
