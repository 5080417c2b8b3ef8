/*
 * Pairs a recent-searches view, which builds a card from a RealmList of Realm models, with a
 * presenter. The presenter subscribes to a Realm instance and a MutableLiveData of store locator
 * data, sets up the searches and reports whether it is subscribed.
 */
package com.pelvarel.mobileapp.universalapplication.screens.storelocator.search.recent_searches;

import androidx.lifecycle.MutableLiveData;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorObservableData;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

public interface RecentSearchContract {
    interface View extends BaseContract.View {
        void setUpListOfRecentSearchesCard(RealmList<? extends RealmModel> searches);
    }

    interface Presenter extends BaseContract.Presenter {
        void subscribeToData();

        void subscribe(Realm mRealm, MutableLiveData<StoreLocatorObservableData> liveData);

        void setupRecentSearches();

        boolean isSubscribed();
    }
}
