/*
 * Gives every screen's fragment shared helpers that forward alerts, progress and error dialogs,
 * toolbar changes and sign-in to the hosting BaseActivity, plus helpers that push, replace or pop
 * fragments. Many helpers first check isAttached() and getBaseActivity(), so a call made while the
 * fragment is detached, or hosted by an activity that is not a BaseActivity, does nothing. Some
 * helpers check only the activity: dismissProgressDialog, updateToolbar, disableHome and
 * replaceFragment. The shorter showAlert and showErrorDialog overloads each fill in defaults and
 * pass everything to one full form.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base;

import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.pelvarel.mobileapp.core.arch.BaseContract;
import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.webservice.services.UserWebService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of every screen's fragment. Callbacks from web calls can arrive after the fragment has left
 * its activity, so views check isAttached() or getValidatedActivity() before touching the screen.
 */
public class BaseFragment extends Fragment implements BaseContract.View {

    /** Screens with a presenter override this; its own view members serve every screen's contract. */
    @Override
    public void setPresenter(BaseContract.Presenter presenter) {
    }

    /**
     * True only when the fragment has a context, is added, not detached and has an activity.
     */
    public boolean isAttached() {
        // One failing check makes the whole result false. For example, once getActivity() returns
        // null, the fragment counts as not attached whatever isAdded() says.
        return !(getContext() == null || !isAdded() || isDetached() || getActivity() == null);
    }

    public FragmentActivity getValidatedActivity() {
        // Returns null rather than an activity the fragment no longer belongs to, so a caller's
        // null check also covers the attachment check.
        return isAttached() ? getActivity() : null;
    }

    /**
     * Runs the block with the activity, only while the fragment is attached.
     */
    public void whenAttached(Function1<? super FragmentActivity, Unit> block) {
        // The block runs at once, at most one time, and only if the fragment is attached at this
        // moment. Nothing waits for a later attach.
        FragmentActivity activity = getValidatedActivity();
        if (activity != null) {
            block.invoke(activity);
        }
    }

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // Also null when the host is some other FragmentActivity, so every forwarding helper below
        // skips quietly in such hosts.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public Application getApplication() {
        FragmentActivity activity = getActivity();
        // Depends only on getActivity(), not on isAttached(). CartCoreFragment builds its
        // presenter only when this is non-null.
        return activity == null ? null : activity.getApplication();
    }

    public LifecycleOwner getLifecycleOwner() {
        // Returns the fragment itself, not getViewLifecycleOwner(), so anything observed through
        // it lives until the fragment is destroyed rather than until its view is.
        return this;
    }

    public void showAlert(String title, String message) {
        // The defaults are the generic OK text, no positive listener and no negative button.
        showAlert(title, message, getString(R.string.generic_ok), null, null, null);
    }

    public void showAlert(String title, String message, String positiveButtonText) {
        showAlert(title, message, positiveButtonText, null, null, null);
    }

    public void showAlert(String title, String message, String positiveButtonText,
                          DialogInterface.OnClickListener positiveClickListener) {
        showAlert(title, message, positiveButtonText, positiveClickListener, null, null);
    }

    public void showAlert(String title, String message, String positiveButtonText,
                          DialogInterface.OnClickListener positiveClickListener, String negativeButtonText,
                          DialogInterface.OnClickListener negativeClickListener) {
        // The alert needs both the attach check and a BaseActivity host; if either fails, it is
        // dropped with no fallback.
        BaseActivity activity = getBaseActivity();
        if (isAttached() && activity != null) {
            activity.showAlert(title, message, positiveButtonText, positiveClickListener, negativeButtonText,
                    negativeClickListener);
        }
    }

    /**
     * A one-button dialog in the given theme.
     */
    public void showWarningDialog(String title, String message, String buttonText, int themeResId) {
        if (!isAttached()) return;
        // Built on the fragment's own activity rather than through BaseActivity, so this dialog
        // also appears in hosts that are not a BaseActivity. Its only button just dismisses it.
        new AlertDialog.Builder(requireActivity(), themeResId)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showProgressDialogWithMessage(String message) {
        BaseActivity activity = getBaseActivity();
        if (isAttached() && activity != null) activity.showProgressDialogWithMessage(message);
    }

    public void showProgressDialogWithMessage(@StringRes int messageRes) {
        // The string resource is resolved only after the attach check, because getString needs the
        // fragment's context.
        if (isAttached()) showProgressDialogWithMessage(getString(messageRes));
    }

    public void dismissProgressDialog() {
        BaseActivity activity = getBaseActivity();
        // Only the activity is checked, not isAttached(), so a dismiss still reaches the host
        // whenever getActivity() is non-null.
        if (activity != null) activity.dismissProgressDialog();
    }

    public void showErrorDialog(String message) {
        // The defaults are a null title and the shared BaseFragmentErrorDialogDismiss action.
        showErrorDialog(message, null, BaseFragmentErrorDialogDismiss.INSTANCE);
    }

    public void showErrorDialog(String message, String title, Function0<Unit> onDismiss) {
        BaseActivity activity = getBaseActivity();
        if (isAttached() && activity != null) activity.showErrorDialog(message, title, onDismiss);
    }

    public void showErrorCard(String errorMessage, boolean isGenericError) {
        // isGenericError is not read; every error card is shown as the error dialog.
        showErrorDialog(errorMessage);
    }

    public void showSignInView() {
        BaseActivity activity = getBaseActivity();
        if (isAttached() && activity != null) activity.showSignInView();
    }

    public void updateToolbar(int titleRes) {
        BaseActivity activity = getBaseActivity();
        // Both overloads pass null as the third argument; only the title and the icon config vary.
        if (activity != null) activity.updateToolbar(titleRes, null, null);
    }

    public void updateToolbar(int titleRes, NavIconConfig iconConfig) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) activity.updateToolbar(titleRes, iconConfig, null);
    }

    /**
     * Hides the toolbar's navigation button.
     */
    public void disableHome() {
        BaseActivity activity = getBaseActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            // getSupportActionBar() is called twice; the null check on the first result guards the
            // second.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Shows the next fragment of a flow in the container. With keepState the current one stays on
     * the back stack; with removeFragmentTop the current one is replaced instead of covered.
     */
    public void pushFragment(Fragment fragment, int containerId, boolean keepState, boolean removeFragmentTop) {
        if (!isAttached()) return;
        // The class name serves as both tag and back-stack name, so two fragments of the same
        // class in one container share a tag.
        String tag = fragment.getClass().getName();
        androidx.fragment.app.FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (removeFragmentTop) {
            // replace removes every fragment currently in the container, not only the top one.
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        // Without keepState the change is not on the back stack, so Back does not undo it.
        if (keepState) transaction.addToBackStack(tag);
        // Allows the push after onSaveInstanceState without throwing, but the change can be lost
        // if the activity is later restored from saved state.
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(BaseFragment fragment, int containerId) {
        BaseActivity activity = getBaseActivity();
        // Delegates to the host with no attach check and no back-stack choice; pushFragment is the
        // local alternative.
        if (activity != null) activity.replaceFragment(fragment, containerId);
    }

    public void popFragment() {
        // Pops the parent manager's top entry asynchronously; with an empty back stack it does
        // nothing.
        if (isAttached()) getParentFragmentManager().popBackStack();
    }

    /**
     * Fetches the loyalty record and stores it in Realm.
     */
    public void getLoyaltyInfo() {
        // The attach check ensures that requireContext() finds a context and does not throw.
        if (isAttached()) UserWebService.Companion.getUserLoyaltyInfo(requireContext(), new BaseFragmentLoyaltyInfoCallback());
    }
}
