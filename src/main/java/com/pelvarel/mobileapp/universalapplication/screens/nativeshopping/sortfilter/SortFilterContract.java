package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.PairLineAndSizeFilterParentAM;
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM;
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS;

import java.util.HashMap;
import java.util.List;

/**
 * Pairs the view and presenter interfaces for the sort screen and the filter screen under one
 * type.
 */
public interface SortFilterContract {
    /**
     * The interface that contains the operations that can be performed in the View (Sort-> UI).
     */
    interface SortView extends BaseContract.View {
        /**
         * Update Adapter
         */
        void updateAdapter();

        /**
         * Load the sort menu
         */
        void loadSortMenu();
    }

    /**
     * The interface that contains the operations that can be performed in the Presenter (Sort->Business logic).
     */
    interface SortPresenter extends BaseContract.Presenter {

        /**
         * Get the list of sort options.
         *
         * @return sortAMList
         */
        List<SortAM> getSortAMList();

        /**
         * Sets the selected sort to the sortAMList
         *
         * @param sortOptions  sortAMList.
         * @param selectedPosition selected position.
         */
        void onItemClickSuccess(List<SortAM> sortOptions, int selectedPosition);

        /**
         * Clears all the selection to the sortAMList
         *
         * @param selectedPosition selected position
         */
        void clearSelection(int selectedPosition);

        /**
         * Set current selected query.
         */
        void setCurrentSelectedSortQuery(String query);

        /**
         * Get the user selected  sort query
         */
        String getCurrentSelectedSortQuery();
    }

    /**
     * The interface that contains the operations that can be performed in the View (Filter-> UI).
     */
    interface FilterView extends BaseContract.View {
        /**
         * Set Loading Indicator
         */
        void setLoadingIndicator(boolean active);

        /**
         * @param product search response
         */
        void showProductionSearchResult(ProductSearchPaginatedResponseWS product);

    }
    /**
     * The interface that contains the operations that can be performed in the Presenter (Filter->Business logic).
     */
    interface FilterPresenter extends BaseContract.Presenter {

        /**
         * Returns  list of product line filter and parent sizefilter contains list of children.
         * @param productSearchResponse  productSearchResponse.
         * @return list of size filter parent view model.
         */
        PairLineAndSizeFilterParentAM makeMultiCheckProductLineAndSizeFilterParent(ProductSearchPaginatedResponseWS productSearchResponse);

        /**
         * Loads new product search for the selected filters.
         * @param searchQuery search query,filter and sort details.
         * @param productSearchResponse response
         * @param filterSelectedQuery selected filter query
         */
        void loadProductSearchWhenFilterSelected(String searchQuery, ProductSearchPaginatedResponseWS productSearchResponse, HashMap<String, String> filterSelectedQuery);
    }
}
