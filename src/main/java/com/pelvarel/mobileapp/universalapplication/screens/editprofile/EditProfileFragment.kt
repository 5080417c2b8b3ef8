/*
 * Shows the signed-in user's profile as read-only form fields and lets each field be changed
 * through its own modal dialog, acting as the View side of EditProfileContract. Lifecycle
 * callbacks create the presenter, subscribe it to a Realm instance and ask it to load the profile,
 * which arrives through showUserProfile. End buttons on the fields call presenter request methods,
 * and the show...Dialog overrides open the matching editor. Every dialog follows one order:
 * inflate its layout, create it with a placeholder Update button, disable that button once shown,
 * attach validators and a RequiredValidationForm, then replace the click handler so the presenter
 * only gets values that pass validation. Results come back through the showUpdate... methods or
 * through navigation to the almost-done screen or sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.KeyboardUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.AlertDialogChangePasswordBinding
import com.pelvarel.mobileapp.universalapplication.databinding.AlertDialogChangeUserEmailBinding
import com.pelvarel.mobileapp.universalapplication.databinding.AlertDialogChangeUserNameBinding
import com.pelvarel.mobileapp.universalapplication.databinding.AlertDialogChangeUserPhoneNumberBinding
import com.pelvarel.mobileapp.universalapplication.databinding.AlertDialogChangeUserZipCodeBinding
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEditProfileBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.editprofile.almostdone.EditProfileAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.universalapplication.utils.isEditEmail
import com.pelvarel.mobileapp.universalapplication.utils.isEditMobileNumber
import com.pelvarel.mobileapp.universalapplication.utils.AlertManagerKt.isEnableTalkBack
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isSSOPasswordUpdateDisabled
import com.pelvarel.mobileapp.widgets.ResizeScrollViewInAdjustPan
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator
import io.realm.Realm
import timber.log.Timber

/**
 * Silences deprecation warnings for the whole class, such as the setHasOptionsMenu call in
 * onViewCreated.
 */
@Suppress("DEPRECATION")
class EditProfileFragment : BaseFragment(), EditProfileContract.View {

    companion object {

        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance(): EditProfileFragment {
            // No arguments Bundle is set, so this screen reads nothing from its arguments; all
            // data comes from the presenter.
            return EditProfileFragment()
        }
    }

    /**
     * Assigned only in setPresenter; any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: EditProfileContract.Presenter

    /**
     * Read only by the scroll delegate in onViewCreated; while it stays null, focusing the
     * password field causes no scroll.
     */
    var passwordHintView: LinearLayout? = null

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the late callbacks below check isAttached first.
     */
    private val binding get() = _binding!!

    /*****************************************************************
     * View overrides
     ****************************************************************/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view tree; later binding reads fail fast
        // rather than touching dead views.
        _binding = null
        super.onDestroyView()
    }

    /*****************************************************************
     * Activity lifecycle overrides
     ****************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The constructed presenter is not kept here; presenter is filled only by setPresenter, so
        // that call must have happened by the next line or subscribe throws. If application is
        // null no presenter is created at all.
        application?.let {
            EditProfilePresenter(it, this)
        }

        // Runs again in onResume, so on first start subscribe is called twice, each time with its
        // own default Realm reference (onCreate, then onViewCreated loads the profile, then
        // onResume).
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opts this fragment into option menu callbacks.
        setHasOptionsMenu(true)
        // Safe to call here because the binding already exists, and showUserProfile writes into
        // it.
        presenter.loadUserProfile()

        binding.let { b ->
            activity?.window?.let {
                // The scroll view needs the host window to detect the height change when the
                // keyboard opens in adjustPan mode; without an activity it gets no window.
                b.svEditProfile.setWindow(it)
            }

            b.svEditProfile.setDelegate(object :
                ResizeScrollViewInAdjustPan.SizeNotifierRelativeLayoutDelegate {

                // Called with the new height whenever the keyboard resizes the layout; the height
                // itself is unused, only the password field's focus decides.
                override fun onSizeChanged(h: Int) {
                    // only if edit password is on focus - we need to scroll down
                    if (b.ffvUserPassword.hasFocus()) {
                        // We need this posted so that it after the layout pass when it can get all the viewHeights
                        b.svEditProfile.post {
                            // Posted so the scroll runs after the layout pass, when the hint
                            // view's bottom coordinate is final.
                            passwordHintView?.let {
                                // Scrolling to the hint's bottom edge keeps the hint visible above
                                // the keyboard.
                                b.svEditProfile.scrollTo(0, it.bottom)
                            }
                        }
                    }
                }
            })

            // The main screen fields are read-only; edits go only through the dialogs that the end
            // buttons open in initButtonListeners.
            b.ffvUserFullName.isEnabled = false
            b.ffvUserEmail.isEnabled = false
            b.ffvUserPassword.isEnabled = false
            b.ffvPhoneNumber.isEnabled = false
            b.ffvAddressZip.isEnabled = false

            // Called after the fields are disabled; it also decides which end buttons are visible
            // based on the activity's feature flags.
            initButtonListeners()
        }

    }

    /*****************************************************************
     * EditProfileContract.View overrides
     ****************************************************************/

    override fun showUserProfile(userEntity: UserDB?, formattedPhoneNumber: String?) {
        // If no valid activity is available, nothing is written and the fields keep their previous
        // text.
        getValidatedActivity()?.let {
            with(binding) {
                // Joins first and last name with a single space, for example "Ana" and "Ruiz" give
                // "Ana Ruiz".
                val formattedName = userEntity?.firstName.toString() + " " + userEntity?.lastName.toString()
                ffvUserFullName.setText(formattedName)
                ffvUserEmail.setText(userEntity?.emailAddress)
                ffvUserPassword.setText(formattedPhoneNumber)
                // Phone and zip rows exist only for loyalty builds; otherwise they are removed
                // from layout with GONE, not just hidden.
                if (it.isLoyalty()) {
                    ffvPhoneNumber.visibility = View.VISIBLE
                    ffvAddressZip.visibility = View.VISIBLE
                    val userCountry = userEntity?.country
                    val phoneCountry = if (userEntity != null && userCountry != null && userCountry.isocode != null) {
                        userCountry.isocode.ifNull()
                    } else {
                        RegionManagerUtils.defaultCountry.isocode.ifNull()
                    }

                    // The stored phone number is formatted before display, the same way
                    // showUpdateUserPhoneNumber does.
                    val displayPhone = userEntity?.phoneNumber.formatPhoneNumber()
                    ffvPhoneNumber.setText(displayPhone)
                    ffvAddressZip.setText(userEntity?.postalCode)
                } else {
                    ffvPhoneNumber.visibility = View.GONE
                    ffvAddressZip.visibility = View.GONE
                }
            }
        }
    }

    override fun showUserNameChangeDialog(firstName: String?, lastName: String?) {

        // context is the validated activity and themes the dialog; the layout is inflated from the
        // fragment's own context.
        getValidatedActivity()?.let { context ->
            val binding = AlertDialogChangeUserNameBinding.inflate(LayoutInflater.from(this@EditProfileFragment.context))
            binding.ffvUserFirstName.setText(firstName)
            binding.ffvUserLastName.setText(lastName)

            // The positive button gets a null listener here and its real handler is set in
            // initFormForUserNameChange; a builder listener would dismiss the dialog even when
            // validation fails.
            val alertBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.edit_profile_update_name)
                .setView(binding.root)
                .setPositiveButton(context.getString(R.string.generic_update), null)
                .setNegativeButton(context.getString(R.string.generic_cancel)) { _, _ ->
                    writeAnalyticsTagChangeNameCanceled()

                    clearFocusAndHideKeyboard()
                }
                .setCancelable(true)

            // Created but not yet shown, so its buttons do not exist until the show listener runs.
            val dialog = alertBuilder.create()

            // With TalkBack on, the first-name field is focused and the keyboard opened before the
            // dialog appears.
            if (isEnableTalkBack(this@EditProfileFragment.context)) {
                requestFocusAndShowKeyboard(binding.ffvUserFirstName)
            }

            // getButton returns null before show, so disabling the button and wiring the form must
            // happen in this listener.
            dialog.setOnShowListener { dialogInterface ->
                val d = dialogInterface as AlertDialog
                // Update starts disabled; the form built next is given this same button.
                d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                // Touches outside are ignored while setCancelable(true) still lets the back key
                // cancel.
                d.setCanceledOnTouchOutside(false)
                initFormForUserNameChange(dialog, binding)
            }

            // Back-key cancel lands here; the Cancel button dismisses instead of cancelling, so it
            // does its own keyboard cleanup in its handler.
            dialog.setOnCancelListener { dialogInterface ->
                clearFocusAndHideKeyboard()
                dialogInterface.dismiss()
            }

            dialog.show()
        }
    }

    override fun showUserEmailChangeDialog(emailAddress: String?) {

        // Same pattern as the name dialog, but setCancelable(false) below means back and outside
        // touches do nothing; only Cancel or a valid Update closes it.
        getValidatedActivity()?.let { context ->
            val binding = AlertDialogChangeUserEmailBinding.inflate(LayoutInflater.from(this@EditProfileFragment.context))
            // Only the new email field is prefilled; the current password field starts empty.
            binding.ffvUserNewEmail.setText(emailAddress)

            val alertBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.edit_profile_update_email)
                .setView(binding.root)
                .setPositiveButton(context.getString(R.string.generic_update), null)
                .setNegativeButton(context.getString(R.string.generic_cancel)) { _, _ ->
                    writeAnalyticsTagChangeEmailCanceled()

                    clearFocusAndHideKeyboard()
                }
                .setCancelable(false)

            val dialog = alertBuilder.create()

            dialog.setOnShowListener { dialogInterface ->
                val d = dialogInterface as AlertDialog
                d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                d.setCanceledOnTouchOutside(false)
                initFormForUserEmailChange(dialog, binding)
            }

            dialog.setOnCancelListener { dialogInterface ->
                clearFocusAndHideKeyboard()
                dialogInterface.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Not cancelable, like the email dialog, and it adds keyboard-driven scrolling for its longer
     * form.
     */
    override fun showUserPasswordChangeDialog() {

        getValidatedActivity()?.let { context ->

            val binding = AlertDialogChangePasswordBinding.inflate(LayoutInflater.from(this@EditProfileFragment.context))
            // The dialog's scroll view watches the activity window to learn when the keyboard
            // changes the available height.
            binding.svChangePassword.setWindow(context.window) // set window to handle keyboard

            // Scroll down to the bottom spacer while the new password field has focus
            binding.svChangePassword.setDelegate(object :
                ResizeScrollViewInAdjustPan.SizeNotifierRelativeLayoutDelegate {

                override fun onSizeChanged(h: Int) {
                    // Scrolling only happens while the new-password field has focus, since that is
                    // where content sits below it.
                    if (binding.ffvUserNewPassword.hasFocus()) {
                        // We need this posted so that it after the layout pass when it can get all the viewHeights
                        binding.svChangePassword.post {
                            // Scrolls to the bottom spacer so the fields under the new password
                            // stay above the keyboard.
                            binding.svChangePassword.scrollTo(0, binding.spaceBottom.bottom)
                        }
                    }
                }
            })

            val alertBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.edit_profile_update_password)
                .setView(binding.root)
                .setPositiveButton(activity?.getString(R.string.generic_update), null)
                .setNegativeButton(activity?.getString(R.string.generic_cancel)) { _, _ ->

                    writeAnalyticsTagChangePasswordCanceled()

                    clearFocusAndHideKeyboard()
                }
                .setCancelable(false)

            val dialog = alertBuilder.create()

            dialog.setOnShowListener { dialogInterface ->
                val d = dialogInterface as AlertDialog
                d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                d.setCanceledOnTouchOutside(false)
                // Passes the activity along with the dialog and its binding.
                initFormForUserPasswordChange(context, dialog, binding)
            }

            dialog.setOnCancelListener { dialogInterface ->
                clearFocusAndHideKeyboard()
                dialogInterface.dismiss()
            }

            dialog.show()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter for another contract is passed in.
        this.presenter = presenter as EditProfileContract.Presenter
    }

    override fun navigateToAlmostDone(emailAddress: String?) {
        Timber.d("navigate to AlmostDone")

        // The email travels under the "email_id" key, which the receiving fragment must read with
        // the same key.
        val fragment = EditProfileAlmostDoneFragment()
        val bundle = Bundle()
        bundle.putString("email_id", emailAddress)
        fragment.arguments = bundle
        // Replaces the content of frame_layout_content with the almost-done screen.
        pushFragment(fragment, R.id.frame_layout_content, true, true)
    }

    override fun navigateToLogin() {
        Timber.d("Navigate to Login")
        // If the fragment is not attached, bail out now.
        if (!isAttached()) {
            return
        }

        startActivity(Intent(activity, SignInActivity::class.java))
        // Finishing the host activity keeps Back from returning to the edit screen after sign-in
        // opens.
        activity?.finish()
    }

    override fun showUserPhoneNumberChangeDialog(phoneNumber: String?, phoneNumberCountry: String?) {

        // Cancelable with the back key, like the name and zip dialogs.
        getValidatedActivity()?.let { context ->

            val binding = AlertDialogChangeUserPhoneNumberBinding.inflate(LayoutInflater.from(this@EditProfileFragment.context))
            // Falls back to the region's default country code when the presenter gives none,
            // because the phone validator needs a non-null locale.
            val countryLocale = phoneNumberCountry ?: RegionManagerUtils.defaultCountry.isocode.ifNull()
            // The number is shown already formatted for editing.
            binding.ffvUserPhoneNumber.setText(phoneNumber.formatPhoneNumber())

            val alertBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.edit_profile_update_phone_number)
                .setView(binding.root)
                .setPositiveButton(activity?.getString(R.string.generic_update), null)
                .setNegativeButton(activity?.getString(R.string.generic_cancel)) { _, _ ->
                    clearFocusAndHideKeyboard()
                }
                .setCancelable(true)

            val dialog = alertBuilder.create()
            // With TalkBack on, the phone field gets focus and the keyboard before the dialog
            // shows.
            if (isEnableTalkBack(this@EditProfileFragment.context)) {
                requestFocusAndShowKeyboard(binding.ffvUserPhoneNumber)
            }

            dialog.setOnShowListener { dialogInterface ->
                val d = dialogInterface as AlertDialog
                d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                d.setCanceledOnTouchOutside(false)
                // countryLocale is fixed when the dialog opens and is used by PhoneValidator to
                // check the number.
                initFormForUserPhoneNumberChange(dialog, binding, countryLocale)
            }

            dialog.setOnCancelListener { dialogInterface ->
                clearFocusAndHideKeyboard()
                dialogInterface.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * countryLocale may be null here; the default-country fallback happens when the validator is
     * built.
     */
    override fun showUserZipCodeChangeDialog(postalCode: String?, countryLocale: String?) {
        getValidatedActivity()?.let { context ->
            val binding = AlertDialogChangeUserZipCodeBinding.inflate(LayoutInflater.from(this@EditProfileFragment.context))
            // Prefills the current postal code as given, without formatting.
            binding.ffvAddressZip.setText(postalCode)

            val alertBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(R.string.edit_profile_update_zip_code)
                .setView(binding.root)
                .setPositiveButton(context.getString(R.string.generic_update), null)
                .setNegativeButton(context.getString(R.string.generic_cancel)) { _, _ ->
                    clearFocusAndHideKeyboard()
                }
                .setCancelable(true)

            val dialog = alertBuilder.create()
            // With TalkBack on, the zip field is focused and the keyboard opened before the dialog
            // appears.
            if (isEnableTalkBack(this@EditProfileFragment.context)) {
                requestFocusAndShowKeyboard(binding.ffvAddressZip)
            }

            dialog.setOnShowListener { dialogInterface ->
                val d = dialogInterface as AlertDialog
                d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                d.setCanceledOnTouchOutside(false)
                // The possibly null locale is passed on unchanged.
                initFormForUserZipCodeEdit(dialog, binding, countryLocale)
            }

            dialog.setOnCancelListener { dialogInterface ->
                clearFocusAndHideKeyboard()
                dialogInterface.dismiss()
            }

            dialog.show()
        }
    }

    override fun showUpdateUserZIPCode(zipcode: String) {
        // Guards against writing to the binding after the view is gone, for example when an update
        // finishes after the user left the screen.
        if (!isAttached()) return

        binding.ffvAddressZip.setText(zipcode)
    }

    override fun showUpdateUserPhoneNumber(phoneNumber: String) {
        if (!isAttached()) return
        // Formatted the same way as in showUserProfile so the row looks alike after an update.
        val phone = phoneNumber.formatPhoneNumber()
        binding.ffvPhoneNumber.setText(phone)
    }

    /*****************************************************************
     * Private methods
     ****************************************************************/

    /**
     * Set up the listeners required to pop the edit dialogs.
     */
    private fun initButtonListeners() {
        // No listener is attached when the activity is unavailable, leaving every end button
        // inert.
        getValidatedActivity()?.let { activity ->
            binding.let {
                // The name field's end button always opens the editor; no flag controls it.
                it.ffvUserFullName.setEndButtonListener {
                    presenter.requestUserNameChange()
                }

                // Email edit is a per-activity flag; when off, the end button is removed and never
                // gets a listener.
                if (activity.isEditEmail()) {
                    it.ffvUserEmail.setEndTextButtonVisibiltiy(View.VISIBLE)
                    it.ffvUserEmail.setEndButtonListener {
                        presenter.requestUserEmailChange()
                    }
                } else {
                    it.ffvUserEmail.setEndTextButtonVisibiltiy(View.GONE)
                }

                // This flag works in reverse: when true, password change is hidden.
                if (activity.isSSOPasswordUpdateDisabled()) {
                    it.ffvUserPassword.setEndTextButtonVisibiltiy(View.GONE)
                } else {
                    it.ffvUserPassword.setEndTextButtonVisibiltiy(View.VISIBLE)
                    it.ffvUserPassword.setEndButtonListener {
                        presenter.requestUserPasswordChange()
                    }
                }

                // Phone edit follows its own flag, separate from the loyalty check that controls
                // the row's visibility.
                if (activity.isEditMobileNumber()) {
                    it.ffvPhoneNumber.setEndTextButtonVisibiltiy(View.VISIBLE)
                    it.ffvPhoneNumber.setEndButtonListener {
                        presenter.requestUserPhoneNumberChange()
                    }
                } else {
                    it.ffvPhoneNumber.setEndTextButtonVisibiltiy(View.GONE)
                }

                // The zip listener is always attached; whether the row shows at all is decided in
                // showUserProfile.
                it.ffvAddressZip.setEndButtonListener {
                    presenter.requestUserZipCodeChange()
                }
                // The layout gets a description saying the password is hidden, and the inner text
                // box is hidden from accessibility, so screen readers announce only that
                // description.
                it.ffvUserPassword.setTextInputLayoutContentDescription(getString(R.string.edit_profile_password_hidden_ally))
                it.ffvUserPassword.textInputEditTextImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            }
        }
    }

    /**
     * Initializes the form validation within the user name edit dialog.
     */
    private fun initFormForUserNameChange(dialog: AlertDialog, binding: AlertDialogChangeUserNameBinding) {
        // Each dialog opening inflates a fresh binding, so validators are added once per dialog,
        // not stacked.
        getValidatedActivity()?.let { context ->
            binding.let {
                it.ffvUserFirstName.addValidator(
                    NameValidator(
                        context,
                        context.getString(R.string.generic_first_name)
                    )
                )
                it.ffvUserLastName.addValidator(
                    NameValidator(
                        context,
                        context.getString(R.string.generic_last_name)
                    )
                )
            }

            // The form is handed the Update button and the two required name fields.
            val form = RequiredValidationForm(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
            form.add(binding.ffvUserFirstName)
            form.add(binding.ffvUserLastName)

            // Replaces the auto-dismiss behaviour; the dialog stays open until this handler calls
            // dismiss.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                // Short-circuit: if the fragment is detached, validation does not run and nothing
                // is sent.
                if (isAttached() && form.validate()) {
                    val firstName = binding.ffvUserFirstName.text
                    val lastName = binding.ffvUserLastName.text

                    // If either text is null the dialog stays open and the presenter is not
                    // called.
                    if (firstName != null && lastName != null) {
                        presenter.updateUserName(firstName, lastName)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Initializes the form validation within the email edit dialog.
     */
    private fun initFormForUserEmailChange(dialog: AlertDialog, binding: AlertDialogChangeUserEmailBinding) {
        getValidatedActivity()?.let { context ->
            binding.let {
                // Only the new email gets a format check; the current password is only registered
                // with the form below.
                it.ffvUserNewEmail.addValidator(EmailValidator(context))
            }

            // Both the current password and the new email must be filled for the form to pass.
            val form = RequiredValidationForm(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
            form.add(binding.ffvUserCurrentPassword)
            form.add(binding.ffvUserNewEmail)

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (isAttached() && form.validate()) {
                    val currentPassword = binding.ffvUserCurrentPassword.text
                    val newEmail = binding.ffvUserNewEmail.text

                    if (currentPassword != null && newEmail != null) {
                        // The current password is sent with the new email.
                        presenter.updateUserEmail(currentPassword, newEmail)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Initializes the form validation within the password edit dialog.
     */
    private fun initFormForUserPasswordChange(
        context: Context,
        dialog: AlertDialog,
        binding: AlertDialogChangePasswordBinding
    ) {
        if (isAttached()) {
            // The confirm field is checked against the new password field when validating.
            binding.ffvUserConfirmPassword.setViewToValidateAgainst(binding.ffvUserNewPassword)

            val form = RequiredValidationForm(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
            // All three password fields take part in the form.
            form.add(binding.ffvUserOldPassword)
            form.add(binding.ffvUserNewPassword)
            form.add(binding.ffvUserConfirmPassword)

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (isAttached() && form.validate()) {
                    val oldPassword = binding.ffvUserOldPassword.text
                    val newPassword = binding.ffvUserNewPassword.text

                    // The old and new passwords go to the presenter; the confirmation is used only
                    // for validation.
                    if (oldPassword != null && newPassword != null) {
                        presenter.updateUserPassword(oldPassword, newPassword)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Initializes the form validation within the phone number edit dialog.
     */
    private fun initFormForUserPhoneNumberChange(
        dialog: AlertDialog,
        binding: AlertDialogChangeUserPhoneNumberBinding,
        locale: String
    ) {

        // The locale arrives non-null, already resolved by showUserPhoneNumberChangeDialog.
        getValidatedActivity()?.let { context ->
            binding.let {
                it.ffvUserPhoneNumber.addValidator(
                    PhoneValidator(
                        context,
                        context.getString(R.string.generic_phone_number),
                        locale
                    )
                )
            }

            // Only the phone field takes part in this form.
            val form = RequiredValidationForm(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
            form.add(binding.ffvUserPhoneNumber)

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                if (isAttached() && form.validate()) {
                    val userEnteredNumber: String? = binding.ffvUserPhoneNumber.text
                    // A null number skips the update, but unlike the name, email and password
                    // dialogs the dialog still closes.
                    userEnteredNumber?.let { number ->
                        presenter.updateUserPhoneNumber(number)
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Initializes the form validation within the postal code edit dialog.
     */
    private fun initFormForUserZipCodeEdit(
        dialog: AlertDialog,
        binding: AlertDialogChangeUserZipCodeBinding,
        locale: String?
    ) {
        // The default-country fallback applies only if the caller passed no locale.
        getValidatedActivity()?.let { context ->
            binding.let {
                it.ffvAddressZip.addValidator(
                    ZipCodeValidator(
                        context,
                        context.getString(R.string.generic_zip_code),
                        locale ?: RegionManagerUtils.defaultCountry.isocode.ifNull()
                    )
                )
            }

            val form = RequiredValidationForm(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
            form.add(binding.ffvAddressZip)

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

                if (isAttached() && form.validate()) {
                    val zipCode: String? = binding.ffvAddressZip.text
                    // A null postal code skips the update, yet the dialog still closes on a
                    // successful validation.
                    zipCode?.let { postalCode ->
                        presenter.updateUserZipCode(postalCode)
                    }
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Closes the keyboard when an update finishes or the user cancels the form.
     */
    private fun clearFocusAndHideKeyboard() {
        // Uses the screen's binding, not a dialog's; clearing focus from the root layout drops
        // focus from any field before the keyboard is hidden.
        binding.clEditProfile.clearFocus()
        KeyboardUtil.hideKeyboard(activity)
    }

    /**
     * Opens the keyboard when a dialog is opened once talkback is enabled
     */
    private fun requestFocusAndShowKeyboard(view: FormFieldView) {
        // Focus is given first so the keyboard opens for this field.
        view.requestFocus()
        KeyboardUtil.showKeyboard(activity)
    }

    /**
     * Write an event analytic when cancelling the email editing.
     */
    private fun writeAnalyticsTagChangeEmailCanceled() {
        // Nothing is tracked when the activity is unavailable.
        getValidatedActivity()?.let { context ->
            val contextData = hashMapOf<String, String>(
                "Modified_Field" to "email"
            )
            // The three cancel trackers send the same event name and differ only in the
            // Modified_Field value, here "email".
            AppAnalytics.getInstance(context).trackEvent("event177", contextData)
        }
    }

    /**
     * Write an event analytic when cancelling the password editing.
     */
    private fun writeAnalyticsTagChangePasswordCanceled() {
        getValidatedActivity()?.let { context ->
            val contextData = hashMapOf<String, String>(
                "Modified_Field" to "password"
            )
            // Same event as the other cancel trackers, tagged "password".
            AppAnalytics.getInstance(context).trackEvent("event177", contextData)
        }
    }

    /**
     * Write an event analytic when cancelling the name editing.
     */
    private fun writeAnalyticsTagChangeNameCanceled() {
        getValidatedActivity()?.let { context ->
            val contextData = hashMapOf<String, String>(
                "Modified_Field" to "name"
            )
            // Same event as the other cancel trackers, tagged "name"; the phone and zip dialogs do
            // not send a cancel event.
            AppAnalytics.getInstance(context).trackEvent("event177", contextData)
        }
    }
}
