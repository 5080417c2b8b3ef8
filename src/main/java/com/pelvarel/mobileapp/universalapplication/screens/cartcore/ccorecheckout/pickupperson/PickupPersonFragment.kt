/*
 * Shows a pickup-person form with name and email, adds a phone field for guests whose cart has no
 * delivery items, and saves the result through PickupPersonPresenter. The presenter must be in
 * place by the end of onCreate, because onCreateView calls it right away. onViewCreated fills the
 * fields from the "pickupPerson" or "guestUser" arguments or from the stored user, then wires
 * validators and the save button. updateCart returns the new cart to the host activity and
 * finishes it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.pickupperson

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
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCorePickupPersonBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.formatPhoneNumber
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator

class PickupPersonFragment : BaseFragment(), PickupPersonContract.View {

    /**
     * Must be assigned before onCreateView, which uses it without a check; it stays unset if
     * application is null in onCreate.
     */
    private lateinit var presenter: PickupPersonPresenter
    private var _binding: FragmentCorePickupPersonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * False when there are no arguments or the key is missing. Together with the login state it
     * decides whether the phone field is shown and which save call runs.
     */
    private var hasDeliveryItems: Boolean = false

    companion object {
        fun newInstance(bundle: Bundle?) = PickupPersonFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself through setPresenter
        application?.let {
            PickupPersonPresenter(it, this)
        }
        hasDeliveryItems = arguments?.getBoolean("hasDeliveryItems", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCorePickupPersonBinding.inflate(inflater, container, false)
        presenter.sendPickUpPersonPageViewAnalytics()
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pickupPerson: CCoreCartUserWS? = arguments?.getParcelable("pickupPerson")
        val guestUser: CCoreCartUserWS? = arguments?.getParcelable("guestUser")
        // Without a validated activity no validators are added and the save button gets no
        // listener.
        validatedActivity?.let { activity ->
            val form = RequiredValidationForm(binding.btnSaveUpdatePickupPerson)

            binding.ffvFirstName.addValidator(NameValidator(activity, getString(R.string.generic_first_name_field_name)))
            binding.ffvLastName.addValidator(NameValidator(activity, getString(R.string.generic_last_name_field_name)))
            binding.ffvEmail.addValidator(EmailValidator(activity))

            form.add(binding.ffvFirstName)
            form.add(binding.ffvLastName)
            form.add(binding.ffvEmail)

            // A signed-in user with no pickupPerson argument gets the stored default user's
            // details, or empty fields if there is none. With a pickupPerson argument, those
            // values are used and the phone field is hidden.
            if (WebService.isAuthenticated(activity)) {
                if (pickupPerson == null) {
                    val user = UserDB.getDefaultInstance()
                    binding.ffvFirstName.setText(user?.firstName)
                    binding.ffvLastName.setText(user?.lastName)
                    binding.ffvEmail.setText(user?.emailAddress)
                } else {
                    binding.ffvPhoneNumber.visibility = View.GONE
                    val user = pickupPerson
                    binding.ffvFirstName.setText(user.firstName)
                    binding.ffvLastName.setText(user.lastName)
                    binding.ffvEmail.setText(user.email)
                }
            } else {
                // It's the simple user - guest
                if (!WebService.isAuthenticated(context = activity) && !hasDeliveryItems) {
                    binding.ffvPhoneNumber.visibility = View.VISIBLE
                    binding.ffvPhoneNumber.setText(guestUser?.phone.formatPhoneNumber())
                    binding.ffvPhoneNumber.addValidator(
                        PhoneValidator(
                            activity,
                            getString(R.string.generic_phone_number_field_name),
                            ifNull(RegionManagerUtils.getDefaultCountry().isocode)
                        )
                    )
                    form.add(binding.ffvPhoneNumber)
                } else {
                    binding.ffvPhoneNumber.visibility = View.GONE
                }
                binding.ffvFirstName.setText(pickupPerson?.firstName)
                binding.ffvLastName.setText(pickupPerson?.lastName)
                binding.ffvEmail.setText(pickupPerson?.email)
            }

            // If the fragment is no longer attached, the save button is left without a listener.
            if (!isAttached) return
            binding.btnSaveUpdatePickupPerson.setOnClickListener {
                presenter.sendPickUpPersonAnalytics()
                // The analytics event is sent before validation, so taps that fail validation are
                // counted too.
                if (!form.validate()) return@setOnClickListener
                // Same condition that showed the phone field, so the phone is read only when it
                // was visible and validated.
                if (!WebService.isAuthenticated(activity) && !hasDeliveryItems) {
                    // Non-dialable characters are removed, so for example "+31 6-12 34" becomes
                    // "+3161234".
                    val normalizedPhone = PhoneNumberUtils.normalizeNumber(ifNull(binding.ffvPhoneNumber.text))
                    val mPickup = CCoreCartUserWS(
                        null,
                        binding.ffvEmail.text,
                        binding.ffvFirstName.text,
                        null,
                        null,
                        binding.ffvLastName.text,
                        null,
                        null,
                        normalizedPhone,
                        RegionManagerUtils.getDefaultCountry().isocode
                    )
                    presenter.saveGuestUserInfo(mPickup)
                } else {
                    // Signed-in users and carts with delivery items send no phone or country.
                    val mPickup = CCoreCartUserWS(
                        null,
                        binding.ffvEmail.text,
                        binding.ffvFirstName.text,
                        null,
                        null,
                        binding.ffvLastName.text,
                        null,
                        null
                    )
                    presenter.savePickupPerson(mPickup)
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any presenter of another type makes this cast throw.
        this.presenter = presenter as PickupPersonPresenter
    }

    /**
     * The updated cart goes back under the "CCoreCartWS" key with RESULT_OK; nothing happens when
     * validatedActivity is null.
     */
    override fun updateCart(result: CCoreCartWS) {
        validatedActivity?.run {
            val intent = Intent()
            intent.putExtra("CCoreCartWS", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
