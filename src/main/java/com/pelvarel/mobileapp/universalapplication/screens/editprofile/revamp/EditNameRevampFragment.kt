/*
 * Lets the user edit their first and last name on a form backed by EditNamePresenter, which fills
 * the fields from the stored profile and saves changes through the web service. The fragment
 * builds the presenter in onCreate. The presenter field is assigned only in setPresenter, so
 * setPresenter must have been called before subscribe runs. onViewCreated then loads the profile
 * and wires the name validators and the update button. The update button passes the entered names
 * on only after both fields pass validation, and the presenter closes the activity when the save
 * succeeds.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEditNameRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.editprofile.almostdone.EditProfileAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.widgets.ResizeScrollViewInAdjustPan
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.NameValidator

import io.realm.Realm

import timber.log.Timber

class EditNameRevampFragment : BaseFragment(), EditNameContract.View {

    private var _binding: FragmentEditNameRevampBinding? = null
    private val binding get() = _binding!!

    private lateinit var presenter: EditNameContract.Presenter

    companion object {
        fun newInstance(): EditNameRevampFragment {
            return EditNameRevampFragment()
        }
    }

    /**
     * Null until initButtonListeners finds a validated activity. In that case the update button
     * also gets no click listener.
     */
    private var validationForm: RequiredValidationForm? = null

    /*Listeners*/

    private fun initButtonListeners() {
        getValidatedActivity()?.let {
            with(binding) {
                ffvUserFirstName.addValidator(
                    NameValidator(
                        it,
                        getString(R.string.generic_first_name_field_name)
                    )
                )
                ffvUserLastName.addValidator(
                    NameValidator(
                        it,
                        getString(R.string.generic_last_name_field_name)
                    )
                )
                validationForm = RequiredValidationForm(btnEditNameUpdate)
                validationForm?.add(ffvUserFirstName)
                validationForm?.let { vf -> vf.add(ffvUserLastName) }

                btnEditNameUpdate.setOnClickListener {
                    getValidatedActivity()?.let {
                        // Names reach the presenter only when the form validates and neither
                        // field's text is null. Otherwise the click does nothing here.
                        if (validationForm?.validate().nullSafe()) {
                            val firstName = ffvUserFirstName.text
                            val lastName = ffvUserLastName.text

                            if (firstName != null && lastName != null) {
                                presenter.updateUserName(firstName, lastName)
                            }
                        }
                    }
                }
            }
        }
    }

    /*View contract*/

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * The "email_id" key must match the one EditProfileAlmostDoneFragment reads, and a null email
     * arrives there as "".
     */
    override fun navigateToAlmostDone(email: String?) {
        Timber.d("navigate to AlmostDone")
        val almostDoneFragment = EditProfileAlmostDoneFragment()
        val bundle = Bundle()
        bundle.putString("email_id", email)
        almostDoneFragment.arguments = bundle
        pushFragment(almostDoneFragment, R.id.frame_layout_content, true, true)
    }

    /*Override*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not stored here. presenter is assigned only in setPresenter, so
        // subscribe on the next line depends on setPresenter having been called while the
        // presenter was built. If application is null, no presenter is created and the lateinit
        // access throws.
        application?.let {
            EditNamePresenter(it, this)
        }
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditNameRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume with the default Realm instance, in addition to the
        // call in onCreate.
        presenter.subscribe(Realm.getDefaultInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Must come after onCreateView, because loadUserProfile calls back into showUserProfile,
        // which writes into the binding.
        presenter.loadUserProfile()

        with(binding) {
            activity?.window?.let { activityWindow ->
                svEditProfile.setWindow(activityWindow)
            }
            svEditProfile.setDelegate(object :
                ResizeScrollViewInAdjustPan.SizeNotifierRelativeLayoutDelegate {
                // Keyboard height changes are received but ignored.
                override fun onSizeChanged(keyboardHeight: Int) {}
            })
            ffvUserFirstName.isEnabled = true
            ffvUserLastName.isEnabled = true

        }

        initButtonListeners()
    }

    /*BaseContract.View*/

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as EditNameContract.Presenter
    }

    /*EditNameContract.View*/

    override fun showUserNameChangeDialog(currentFirstName: String?, currentLastName: String?) {
        // Unused
    }

    override fun showUserProfile(user: UserDB?, password: String?) {
        getValidatedActivity()?.let {
            with(binding) {
                // The password argument is not shown. Only the two name fields are filled, and
                // only when getValidatedActivity returns non-null.
                ffvUserFirstName.setText(user?.firstName)
                ffvUserLastName.setText(user?.lastName)
            }
        }
    }
}
