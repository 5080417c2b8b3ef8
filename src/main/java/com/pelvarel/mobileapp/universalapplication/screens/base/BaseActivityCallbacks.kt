/*
 * Contract a base activity offers for swapping fragments in a container, setting up the toolbar,
 * showing alert dialogs and publishing activity results. The fragment methods come as overloads
 * that add, step by step, a back stack flag and then four animation resource ids.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import android.content.DialogInterface
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.universalapplication.R

interface BaseActivityCallbacks {
    /**
     * Mutable, so holders can both post ActivityResultData values and observe them.
     */
    val activityResultObservable: MutableLiveData<ActivityResultData>

    /**
     * Adds the fragment to the container, keeping any fragment already there.
     */
    fun <T : BaseFragment?> addFragment(fragment: T, containerId: Int)

    fun <T : BaseFragment?> addFragment(fragment: T, containerId: Int, addToBackStack: Boolean)

    /**
     * Replaces whatever fragment the container holds.
     */
    fun <T : BaseFragment?> replaceFragment(fragment: T, containerId: Int)

    fun <T : BaseFragment?> replaceFragment(fragment: T, containerId: Int, addToBackStack: Boolean)

    /**
     * The four animation ids apply in order to enter, exit, pop enter and pop exit.
     */
    fun <T : BaseFragment?> addFragment(
        fragment: T,
        containerId: Int,
        addToBackStack: Boolean,
        anim_enter: Int,
        anim_exit: Int,
        anim_popEnter: Int,
        anim_popExit: Int
    )

    fun <T : BaseFragment?> replaceFragment(
        fragment: T,
        containerId: Int,
        addToBackStack: Boolean,
        anim_enter: Int,
        anim_exit: Int,
        anim_popEnter: Int,
        anim_popExit: Int
    )

    /**
     * Pops the top entry off the fragment back stack.
     */
    fun popFragment()

    /**
     * hideBackArrow chooses whether the toolbar shows its back arrow.
     */
    fun setupToolbar(toolbar: Toolbar?, hideBackArrow: Boolean)

    /**
     * Each button is nullable, so a caller can pass null to leave out the negative button, as the
     * reservation timer does.
     */
    fun showAlert(
        mTitle: String?, mMessage: String?,
        positiveButtonText: String?, positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?, negativeClickListener: DialogInterface.OnClickListener?
    )

    /**
     * Convenience method to show a native alert dialog
     *
     * @param title of the dialog
     * @param message of the dialog
     * @param positiveButtonText button label
     * @param positiveClickListener button listener
     * @param negativeButtonText button label
     * @param negativeClickListener button listener
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeClickListener: DialogInterface.OnClickListener?,
        dialogThemeId: Int = R.style.AlertDialogTheme
    )
}
