/*
 * Shows a form for a guest's first name, last name, email and phone, prefilled from the
 * "guestUser" Parcelable argument, and validates it before saving. A valid tap on the save button
 * builds a CCoreCartUserWS and passes it to the presenter. The presenter later calls updateCart
 * with the refreshed cart, which goes back to the host activity as RESULT_OK before the activity
 * finishes. The presenter is created in onCreate and attaches itself through setPresenter, so it
 * exists before the view and its click listener are built.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.contactinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCoreContactInfoBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator

class ContactInfoFragment : BaseFragment(), ContactInfoContract.View {
    private lateinit var presenter: ContactInfoPresenter

    private var _binding: FragmentCoreContactInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(bundle: Bundle?): ContactInfoFragment {
            val fragment = ContactInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself with this view through setPresenter
        ContactInfoPresenter(application ?: return, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoreContactInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val guestUser = arguments?.getParcelable<CCoreCartUserWS>("guestUser")

        // All form setup, including the save listener, runs only when validatedActivity is
        // non-null; otherwise the fields stay empty and the button gets no listener.
        validatedActivity?.let {
            // The form is built around the save button, and the four fields added below form the
            // set that validate() checks.
            val validationForm = RequiredValidationForm(binding.btnSaveUpdateContactInfo)

            binding.ffvFirstName.addValidator(NameValidator(it, getString(R.string.generic_first_name_field_name)))
            binding.ffvLastName.addValidator(NameValidator(it, getString(R.string.generic_last_name_field_name)))
            binding.ffvEmail.addValidator(EmailValidator(it))
            // The phone rule uses the default country's ISO code, the same country that is sent
            // with the saved contact info.
            binding.ffvPhoneNumber.addValidator(
                PhoneValidator(it, getString(R.string.generic_phone_number_field_name),
                    RegionManagerUtils.defaultCountry.isocode.ifNull())
            )

            validationForm.add(binding.ffvFirstName)
            validationForm.add(binding.ffvLastName)
            validationForm.add(binding.ffvEmail)
            validationForm.add(binding.ffvPhoneNumber)

            binding.ffvFirstName.setText(guestUser?.firstName)
            binding.ffvLastName.setText(guestUser?.lastName)
            binding.ffvEmail.setText(guestUser?.email)
            // The stored phone is shown formatted, and on save it is normalized back with
            // PhoneNumberUtils.normalizeNumber, which strips formatting, so "(555) 123-4567" is
            // sent as "5551234567".
            binding.ffvPhoneNumber.setText(guestUser?.phone.formatPhoneNumber())

            binding.btnSaveUpdateContactInfo.setOnClickListener {
                // Taps are dropped when the fragment is not attached or when any field fails
                // validation, so only a complete, valid form reaches the presenter.
                if (!isAttached()) {
                    return@setOnClickListener
                }
                if (!validationForm.validate()) {
                    return@setOnClickListener
                }

                // Only the email, first name, last name, normalized phone and default country ISO
                // code are filled in; the remaining constructor positions are passed as null.
                presenter.saveGuestUserContactInfo(
                    CCoreCartUserWS(
                        null,
                        binding.ffvEmail.text,
                        binding.ffvFirstName.text,
                        null,
                        null,
                        binding.ffvLastName.text,
                        null,
                        null,
                        PhoneNumberUtils.normalizeNumber(binding.ffvPhoneNumber.text.ifNull()),
                        RegionManagerUtils.defaultCountry.isocode
                    )
                )
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if any presenter other than ContactInfoPresenter is
        // passed in.
        this.presenter = presenter as ContactInfoPresenter
    }

    /**
     * Returns the updated cart under the key "CCoreCartWS" with RESULT_OK and closes the host
     * activity; when validatedActivity is null, nothing is returned and the screen stays open.
     */
    override fun updateCart(result: CCoreCartWS) {
        validatedActivity?.let {
            val returnIntent = Intent()
            returnIntent.putExtra("CCoreCartWS", result)
            it.setResult(Activity.RESULT_OK, returnIntent)
            it.finish()
        }
    }
}
