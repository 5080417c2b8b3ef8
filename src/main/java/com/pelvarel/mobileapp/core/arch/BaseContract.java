package com.pelvarel.mobileapp.core.arch;

import androidx.lifecycle.LifecycleOwner;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The MVP contract every screen's contract extends: a view is handed its presenter through
 * setPresenter, and a presenter is subscribed and unsubscribed by its view.
 */
public interface BaseContract {

    interface View {
        void setPresenter(Presenter presenter);

        /**
         * Views are activities, fragments or view holders; the first two own a lifecycle, which
         * the presenter observes.
         */
        default LifecycleOwner getLifecycleOwner() {
            return (LifecycleOwner) this;
        }

        default void showErrorCard(String message, boolean isSystemError) {
        }

        default void showErrorDialog(String message, String title, Function0<Unit> onDismiss) {
        }

        default void showProgressDialogWithMessage(String message) {
        }

        default void dismissProgressDialog() {
        }

        default void showSignInView() {
        }
    }

    interface Presenter {
        void subscribe();

        void subscribe(Realm realmInstance);

        void unSubscribe();
    }
}
