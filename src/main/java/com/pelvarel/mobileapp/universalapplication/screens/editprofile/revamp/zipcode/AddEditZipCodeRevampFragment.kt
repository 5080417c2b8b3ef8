/*
 * Shows one zip code field, prefilled from the ZIPCODE argument, with a save button that validates
 * the field and submits it through the presenter. onCreate builds an AddEditZipcodeRevampPresenter
 * for this view and subscribes it to the default Realm. The presenter then reaches this fragment
 * through setPresenter. Save validates the field against the country code and calls
 * updateUserZipCode. When the presenter reports success through showUpdateUserZIPCode, the host
 * activity finishes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.zipcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditZipcodeRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.AddEditZipcodeRevampContract
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import io.realm.Realm

@Instrumented
class AddEditZipCodeRevampFragment : BaseFragment(), AddEditZipcodeRevampContract.View {
    private var _binding: FragmentAddEditZipcodeRevampBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: AddEditZipcodeRevampContract.Presenter
    private var afm: AutofillManager? = null
    /**
     * Set from arguments in onViewCreated; when null, validators fall back to the default
     * country's isocode.
     */
    var countryIsoCode: String? = null
    private var zipCodeCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No presenter is built when application is null, which leaves the lateinit presenter
        // unset.
        application?.let { AddEditZipcodeRevampPresenter(it, this).subscribe(Realm.getDefaultInstance()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddEditZipcodeRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

        // Needs setPresenter to have run already, or the lateinit access throws. Loading the
        // profile first lets a later successful save update the locally stored user.
        presenter.loadUserProfile()
        // With no validatedActivity, the field is not prefilled and the button gets no listener.
        validatedActivity?.run {
            countryIsoCode = arguments?.getString("COUNTRY_ISO_CODE")

            with(binding) {
                ffvAddEditZipcode.setText(arguments?.getString("ZIPCODE"))
                btnSaveZipcode?.setOnClickListener {
                    // The validator is built inside the click, so it uses whatever countryIsoCode
                    // holds at the time of the click.
                    ffvAddEditZipcode.addValidator(
                        ZipCodeValidator(
                            this@run,
                            this@AddEditZipCodeRevampFragment.getString(R.string.generic_zip_code_error),
                            countryIsoCode ?: RegionManagerUtils.defaultCountry.isocode.ifNull()
                        )
                    )
                    RequiredValidationForm(btnSaveZipcode)
                        .apply {
                            add(ffvAddEditZipcode)
                            // Because of &&, validate runs only while attached. In either failure
                            // case the field's contentDescription is set to the error message
                            // instead of submitting.
                            if (isAttached() && this.validate()) { // the fragment must be attached to continue
                                presenter.updateUserZipCode(ffvAddEditZipcode.text.orEmpty())
                            } else {
                                ffvAddEditZipcode.contentDescription = this@AddEditZipCodeRevampFragment.getString(R.string.zipcode_ada_error_message)
                            }
                        }
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if given a presenter of another type.
        this.presenter = presenter as AddEditZipcodeRevampContract.Presenter
    }

    /**
     * Reached through the presenter's requestUserZipcodeChange. It validates and submits the same
     * way as the save button, but a failed check does nothing further.
     */
    override fun initFormForUserZipcodeChange() {
        validatedActivity?.let {
            with(binding) {
                LogInstrumentation.e("1cntrycd", "$countryIsoCode")
                ffvAddEditZipcode.addValidator(
                    ZipCodeValidator(
                        it,
                        it.getString(R.string.generic_zip_code_error),
                        countryIsoCode ?: RegionManagerUtils.defaultCountry.isocode.ifNull()
                    )
                )

                RequiredValidationForm(ffvAddEditZipcode)
                    .apply {
                        add(ffvAddEditZipcode)
                        if (isAttached() && this.validate()) { // the fragment must be attached to continue
                            presenter.updateUserZipCode(ffvAddEditZipcode.text.orEmpty())
                        }
                    }
            }
        }
    }

    /**
     * The zipcode value is not used; closing the host activity is the only effect.
     */
    override fun showUpdateUserZIPCode(zipcode: String) {
        getValidatedActivity()?.finish()
    }
}
