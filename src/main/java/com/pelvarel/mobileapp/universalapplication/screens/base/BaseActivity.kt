/*
 * Base activity that screens extend: onCreate creates a BasePresenterImp, and every onResume
 * checks sign-in, may start the kill-switch check and runs the payment-methods fetcher. Because
 * the presenter is lateinit, onResume depends on onCreate having run first, which the activity
 * lifecycle ensures. Activity results are republished through a LiveData. Fragments are added or
 * replaced under their class name with state-loss-tolerant commits. Toolbar helpers, the cart
 * reservation countdown driven by CCoreCartManager and CountDownTimerManager, alert dialogs and
 * one tracked ProgressDialog fragment are shared by all subclasses.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.arch.BaseContractImp
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.AppBarBinding
import com.pelvarel.mobileapp.universalapplication.databinding.CountDownTimerBinding
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.CountDownTimerManager
import com.pelvarel.mobileapp.widgets.ProgressDialog
import kotlin.jvm.internal.Ref

/**
 * Base of every screen's activity: fragment hosting, the shared toolbar with the cart reservation
 * countdown, dialogs, and on resume the kill-switch check and the payment-method cache.
 */
open class BaseActivity : AppCompatActivity(), BaseActivityCallbacks, BaseContract.View, BaseContractImp.View {

    /**
     * Each result replaces the value, so an observer that is inactive when several results arrive
     * only receives the latest one.
     */
    override val activityResultObservable: MutableLiveData<ActivityResultData> = MutableLiveData()

    /**
     * Milliseconds left on the cart reservation, kept up to date by the countdown.
     */
    var currentReservationTTL: Long = 0

    /**
     * Holds the one progress dialog this activity tracks; showing a new one dismisses the old one
     * first.
     */
    private var progressDialog: ProgressDialog? = null
    private var countDownTimerBinding: CountDownTimerBinding? = null
    private lateinit var basePresenterImp: BaseContractImp.Presenter
    /**
     * A mutable holder that starts as true and is passed to every fetcher created in onResume, so
     * a value one fetcher sets is still there for the next resume.
     */
    private val paymentsNotMethodFetched = Ref.BooleanRef().apply { element = true }

    /**
     * Subclasses return true to require sign-in; this is checked on every resume.
     */
    open fun mustBeAuthenticated(): Boolean = false

    /**
     * Screens that must not show the update or discontinued dialogs return false.
     */
    @Deprecated("Only the splash screen opts out")
    open fun allowUpdateDialog(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onResume reads it right after.
        basePresenterImp = BasePresenterImp(application, this)
    }

    override fun onResume() {
        super.onResume()
        // A signed-out user on a protected screen is sent to MainActivity, this activity finishes,
        // and the rest of onResume is skipped.
        if (mustBeAuthenticated() && !WebService.isAuthenticated(applicationContext)) {
            routeToHomeActivity(null)
            finish()
            return
        }
        @Suppress("DEPRECATION")
        if (allowUpdateDialog() && !basePresenterImp.isRequiredSet()) {
            basePresenterImp.getFirebaseRemoteConfigForKillSwitch { _: Boolean, _: Boolean -> }
        }
        // A new fetcher runs on each resume with the current sign-in state and the shared flag.
        BaseActivityPaymentMethodsFetcher(paymentsNotMethodFetched, true, this)
            .invoke(WebService.isAuthenticated(applicationContext), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultObservable.value = ActivityResultData(requestCode, resultCode, data)
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    // Toolbar

    /**
     * Takes the shared app bar's toolbar as the action bar, with its title and navigation icon.
     */
    fun toolbar(
        includeAppBar: AppBarBinding,
        titleRes: Int? = null,
        backIconConfig: NavIconConfig? = null
    ) {
        // The toolbar sits two bindings deep inside the app bar.
        val toolbar = includeAppBar.toolbar.toolbar
        setSupportActionBar(toolbar)
        // Without titleRes the title is set to an empty string, so no earlier or default title
        // stays visible.
        titleRes?.let { toolbar.setTitle(it) } ?: run { toolbar.title = "" }
        // A null config removes the navigation icon.
        setNavIcon(toolbar, backIconConfig)
    }

    fun initToolbarFromFragment(includeAppBar: AppBarBinding, titleRes: Int) {
        // Fragments always get the back icon.
        toolbar(includeAppBar, titleRes, BackIconConfig())
    }

    fun updateToolbar(titleRes: Int? = null, iconConfig: NavIconConfig? = null, title: String? = null) {
        // Returns quietly when the layout has no R.id.toolbar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        // A string title wins over titleRes. With both null the title is left as it is; for
        // example, (titleRes = null, title = "X") shows "X".
        when {
            title != null -> toolbar.title = title
            titleRes != null -> toolbar.setTitle(titleRes)
        }
        // Unlike toolbar(), a null config here keeps the current icon.
        iconConfig?.let { setNavIcon(toolbar, it) }
    }

    private fun setNavIcon(toolbar: Toolbar, iconConfig: NavIconConfig?) {
        if (iconConfig == null) {
            toolbar.navigationIcon = null
            return
        }
        toolbar.setNavigationIcon(iconConfig.navIcon)
        // Tapping the icon acts like the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setupToolbar(toolbar: Toolbar?, hideBackArrow: Boolean) {
        toolbar?.let { setSupportActionBar(it) }
        // supportActionBar stays null if no toolbar was ever set, and then the call does nothing.
        supportActionBar?.setDisplayHomeAsUpEnabled(!hideBackArrow)
    }

    // Cart reservation countdown

    fun refreshCountDownTimerFromFragment(countDownTimer: CountDownTimerBinding) = refresh(countDownTimer)

    fun refresh() {
        // Does nothing until refresh(binding) has stored a binding once.
        countDownTimerBinding?.let { refresh(it) }
    }

    /**
     * Starts the countdown anew when the cart manager holds a new reservation TTL (seconds), goes
     * on from the time left otherwise, and hides the timer when no reservation runs.
     */
    fun refresh(countDownTimer: CountDownTimerBinding) {
        // Stored so that refresh() without arguments can run again later.
        countDownTimerBinding = countDownTimer
        val data = CCoreCartManager.getInstance().reservationTTLSecondsData
        val millisLeft = if (data.isReservationTTLSecondsUpdated) {
            // The flag is cleared so the next refresh continues from the time left instead of
            // restarting. For example, a new TTL of 900 seconds starts a 900000 ms countdown once.
            CCoreCartManager.getInstance().updateReservationTTLSecondsData(reservationTTLSecondsUpdated = false)
            data.reservationTTLSeconds * 1000
        } else {
            data.reservationTTLSecondsLeft
        }
        // At zero or below the timer is hidden, and currentReservationTTL keeps its previous
        // value.
        if (millisLeft > 0) {
            currentReservationTTL = millisLeft
            // Ticks every 1000 ms; if getInstance returns null, nothing starts.
            CountDownTimerManager.getInstance(millisLeft, 1000, BaseActivityReservationTimerListener(this, countDownTimer.countDownTimer))?.start()
        } else {
            countDownTimer.countDownTimer.visibility = View.GONE
        }
    }

    // Fragments

    fun containerIsEmpty(containerId: Int): Boolean = supportFragmentManager.findFragmentById(containerId) == null

    override fun <T : BaseFragment?> addFragment(fragment: T, containerId: Int) = addFragment(fragment, containerId, false)

    override fun <T : BaseFragment?> addFragment(fragment: T, containerId: Int, addToBackStack: Boolean) =
        addFragment(fragment, containerId, addToBackStack, 0, 0, 0, 0)

    override fun <T : BaseFragment?> replaceFragment(fragment: T, containerId: Int) = replaceFragment(fragment, containerId, false)

    override fun <T : BaseFragment?> replaceFragment(fragment: T, containerId: Int, addToBackStack: Boolean) =
        replaceFragment(fragment, containerId, addToBackStack, 0, 0, 0, 0)

    override fun <T : BaseFragment?> addFragment(
        fragment: T, containerId: Int, addToBackStack: Boolean,
        anim_enter: Int, anim_exit: Int, anim_popEnter: Int, anim_popExit: Int
    ) {
        // A null fragment is ignored without a transaction.
        fragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(anim_enter, anim_exit, anim_popEnter, anim_popExit)
            .add(containerId, fragment, fragment.javaClass.name)
        // The back stack entry uses the same class name as the tag, so one name finds the fragment
        // and pops back to it.
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
        // The commit also works after state is saved, but the change can be lost if the activity
        // is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun <T : BaseFragment?> replaceFragment(
        fragment: T, containerId: Int, addToBackStack: Boolean,
        anim_enter: Int, anim_exit: Int, anim_popEnter: Int, anim_popExit: Int
    ) {
        fragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(anim_enter, anim_exit, anim_popEnter, anim_popExit)
            .replace(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
    }

    override fun popFragment() {
        // Pops the top back stack entry asynchronously; with an empty stack nothing happens.
        supportFragmentManager.popBackStack()
    }

    // Dialogs

    override fun showAlert(
        mTitle: String?, mMessage: String?,
        positiveButtonText: String?, positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?, negativeClickListener: DialogInterface.OnClickListener?
    ) = showAlertDialog(mTitle, mMessage, positiveButtonText, positiveClickListener, negativeButtonText, negativeClickListener)

    override fun showAlertDialog(
        title: String?, message: String?,
        positiveButtonText: String?, positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?, negativeClickListener: DialogInterface.OnClickListener?,
        dialogThemeId: Int
    ) {
        // Building a dialog on a finishing or destroyed activity is skipped.
        if (isFinishing || isDestroyed) return
        // Not cancelable, so only a button closes it; if both button texts are null, the dialog
        // has no button.
        val builder = AlertDialog.Builder(this, dialogThemeId).setCancelable(false)
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        positiveButtonText?.let { builder.setPositiveButton(it, positiveClickListener) }
        negativeButtonText?.let { builder.setNegativeButton(it, negativeClickListener) }
        builder.show()
    }

    override fun showProgressDialogWithMessage(message: String?) {
        // Adding a fragment to a finishing or destroyed activity would fail, so the dialog is
        // skipped there.
        if (isDestroyed || isFinishing) return
        // Closes any earlier dialog so the field tracks only the newest one.
        dismissProgressDialog()
        val dialog = ProgressDialog()
        dialog.message = message
        dialog.themeResId = R.style.AlertDialogTheme
        dialog.isCancelable = false
        progressDialog = dialog
        // Added with a state-loss-tolerant commit under the tag "progressDialog".
        supportFragmentManager.beginTransaction().add(dialog, "progressDialog").commitAllowingStateLoss()
    }

    fun showProgressDialogWithMessage(messageRes: Int) = showProgressDialogWithMessage(getString(messageRes))

    override fun dismissProgressDialog() {
        // Clearing the field makes a repeated dismiss do nothing.
        progressDialog?.dismissAllowingStateLoss()
        progressDialog = null
    }

    override fun showErrorDialog(message: String, title: String?, onDismiss: () -> Unit) {
        // onDismiss runs only when OK is tapped; there is no second button.
        showAlert(title, message, getString(R.string.generic_ok), { _, _ -> onDismiss() }, null, null)
    }

    fun showErrorDialog(message: String) = showErrorDialog(message, null, BaseActivityShowErrorDialog1())

    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) = showErrorDialog(errorMessage)

    /**
     * The sign-in screen opens from the account tab of the main screen.
     */
    override fun showSignInView() {
        routeToHomeActivity(Bundle().apply { putInt(MainActivity.ARG_SELECTED_ITEM, R.id.menu_myaccount) })
    }

    open fun routeToHomeActivity(extras: Bundle?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it close and that
            // instance receives the intent instead of a new one being created.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            extras?.let { putExtras(it) }
        }
        startActivity(intent)
    }

    // Kill switch

    override fun showDiscontinuedDialog() {
        // OK closes this activity and the ones below it that share its affinity.
        showAlert(getString(R.string.app_discontinued_title), getString(R.string.app_discontinued_message),
            getString(R.string.generic_ok), { _, _ -> finishAffinity() }, null, null)
    }

    override fun showUpdateDialog(forceUpgrade: Boolean, message: String?, title: String?) {
        // A forced upgrade has no cancel button and OK closes the affinity; otherwise OK and
        // Cancel both just dismiss. message and title are inserted into app_update_message.
        showAlert(getString(R.string.app_update_title), getString(R.string.app_update_message, message, title),
            getString(R.string.generic_ok), { _, _ -> if (forceUpgrade) finishAffinity() },
            if (forceUpgrade) null else getString(R.string.generic_cancel), null)
    }
}
