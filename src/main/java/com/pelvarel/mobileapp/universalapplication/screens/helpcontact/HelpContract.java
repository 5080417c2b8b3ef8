package com.pelvarel.mobileapp.universalapplication.screens.helpcontact;

import android.content.Context;

import com.pelvarel.mobileapp.core.arch.BaseContract;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Contract between the help screen and its presenter; list items are kotlin (id, title) Pair values.
 */
public final class HelpContract {

	public interface View extends BaseContract.View {

		void loadWebView(String url, String title);

		void callCustomerService();

		void navigateToDeleteAccount();

		void displaySubheadings(Pair<Integer, String> item);

		void showOpenSourceLicenses();
	}

	public interface Presenter extends BaseContract.Presenter {
		/**
		 * Takes the same Pair the view receives in displaySubheadings.
		 */
		void OnItemClick(Pair<Integer, String> item);

		/**
		 * Builds the rows shown for the given position; a boxed Integer is taken, so null can be
		 * passed.
		 */
		ArrayList<Pair<Integer, String>> buildItemList(Integer position);

		void sendLiveChatAnalytics(Context context);

		void sendCallStoreAnalytics(Context context);
	}
}
