/*
 * Screen for editing the signed-in user's phone number, acting as the view half of a
 * view/presenter pair. onCreate builds an EditPhoneRevampPresenter, and the lateinit presenter
 * field is assigned only through setPresenter, which must happen before onViewCreated or the first
 * access throws. onViewCreated asks the presenter to load the stored user, and the presenter
 * answers through showUserProfile, which prefills the field, attaches a region-aware phone
 * validator and wires the update button. The presenter later calls showUpdateUserPhoneNumber and
 * finishActivity, and both of them finish the host activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEditPhoneRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator

import io.realm.Realm

class EditPhoneRevampFragment : BaseFragment(), EditPhoneRevampContract.View {

    companion object {
        fun newInstance(): EditPhoneRevampFragment {
            return EditPhoneRevampFragment()
        }
    }

    private lateinit var presenter: EditPhoneRevampContract.Presenter

    private var _binding: FragmentEditPhoneRevampBinding? = null
    /**
     * Non-null accessor for the view binding. It throws NullPointerException if read while
     * _binding is null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!

    private var validationForm: RequiredValidationForm? = null

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: a presenter of any other contract type throws ClassCastException here.
        this.presenter = presenter as EditPhoneRevampContract.Presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created only when application is non-null. It gets this fragment and
        // the default Realm instance through subscribe.
        application?.let { EditPhoneRevampPresenter(it, this).subscribe(Realm.getDefaultInstance()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditPhoneRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs synchronously. When a stored user exists, showUserProfile is called before this
        // method goes on to the next line.
        presenter.loadUserProfile()
        binding.ffvUserPhoneNumber.isEnabled = true
        initButtonListeners()
    }

    override fun showUpdateUserPhoneNumber(number: String) {
        // Does nothing when getValidatedActivity returns null. Otherwise it closes the host once
        // the update has been saved.
        val host = getValidatedActivity() ?: return
        host.finish()
    }

    private fun initButtonListeners() {
        getValidatedActivity() ?: return
        binding.btnEditPhoneUpdate.setOnClickListener {
            // Ignores clicks that arrive after the fragment is detached, so the presenter is never
            // called for a detached view.
            if (!isAttached) return@setOnClickListener
            val form = RequiredValidationForm(binding.btnEditPhoneUpdate)
            validationForm = form
            form.add(binding.ffvUserPhoneNumber)
            // Hands the raw field text to the presenter, which trims and normalizes it before
            // sending. Nothing is sent when text is null.
            binding.ffvUserPhoneNumber.text?.let { presenter.updateUserPhoneNumber(it) }
        }
    }

    override fun showUserProfile(currentUser: UserDB?, fullName: String?) {
        // Uses the user's country ISO code, and falls back to the default country's code passed
        // through ifNull when the user or country is null.
        val region = currentUser?.country?.isocode ?: RegionManagerUtils.defaultCountry.isocode.ifNull()
        val host = getValidatedActivity() ?: return
        binding.apply {
            ffvUserPhoneNumber.addValidator(
                PhoneValidator(
                    host,
                    host.getString(R.string.generic_phone_number_revamp),
                    region
                )
            )
            val form = RequiredValidationForm(btnEditPhoneUpdate)
            form.add(ffvUserPhoneNumber)
            // The stored number goes through formatPhoneNumber even when it is null.
            ffvUserPhoneNumber.setText(currentUser?.phoneNumber.formatPhoneNumber())
            btnEditPhoneUpdate.setOnClickListener {
                if (!isAttached) return@setOnClickListener
                // An update request is sent only when validate returns true. If validation fails,
                // the click sends nothing.
                if (form.validate()) {
                    ffvUserPhoneNumber.text?.let {
                        presenter.updateUserPhoneNumber(it)
                    }
                }
            }
        }
    }

    override fun finishActivity() {
        // Uses activity directly, so nothing happens once the fragment is detached.
        activity?.finish()
    }
}
