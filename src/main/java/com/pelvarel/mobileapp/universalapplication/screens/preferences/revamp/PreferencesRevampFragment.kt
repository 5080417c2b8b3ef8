/*
 * Shows the user's preferred store, or a prompt to set one, and lets the user remove or change it.
 * onCreate builds the presenter, which hands itself back through setPresenter, and onViewCreated
 * asks it for the store. The presenter answers with updateForPreferredStore or
 * updateForNoPreferredStore, and each one switches between the two view groups. Setting or
 * changing a store opens the store locator for a result, and an OK reply runs the same store
 * lookup again. The view binding exists only between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.preferences.revamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentPreferencesRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.preferences.PreferencesContract
import com.pelvarel.mobileapp.universalapplication.screens.preferences.PreferencesPresenter
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

class PreferencesRevampFragment : BaseFragment(), PreferencesContract.View {

    companion object {
        /**
         * onActivityResult checks this request code to recognise the store locator's reply.
         */
        const val MY_STORE_REQUEST_CODE = 1

        fun newInstance(): PreferencesRevampFragment {
            return PreferencesRevampFragment()
        }
    }
    private lateinit var presenter: PreferencesContract.Presenter
    private var _binding: FragmentPreferencesRevampBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, so code that uses the view
     * must run only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself with this view through setPresenter
        getApplication()?.let { PreferencesPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPreferencesRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view tree while
        // it sits on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The store is fetched each time a view is created, so a view rebuilt from the back stack
        // shows current data.
        presenter.getPreferredStore()
    }

    override fun updateForPreferredStore(preferredStoreDB: PreferredStoreDB) {
        getValidatedActivity()?.let {
            binding.run {
                // Keeps the saved preferredStoreId in step with the store that is being displayed.
                WebServiceSharedPrefManager(it).preferredStoreId = preferredStoreDB.storeId
                clgSetStore.visibility = View.GONE
                clgUpdateStore.visibility = View.VISIBLE
                // The store name is uppercased with the app's locale and then inserted into the
                // prefix string.
                tvStoreTitle.text = String.format(getString(R.string.store_preferences_revamp_store_name_prefix),
                    preferredStoreDB.name?.uppercase(LocaleUtils.getLocaleEncode(it)))
                tvMyStoreLine1.text = preferredStoreDB.line1
                // Line2 is shown when the store has one and hidden otherwise.
                if (preferredStoreDB.line2.isNotNullOrBlank()) {
                    tvMyStoreLine2.text = preferredStoreDB.line2
                    tvMyStoreLine2.visibility = View.VISIBLE
                } else {
                    tvMyStoreLine2.visibility = View.GONE
                }
                // The full template needs the city, the state code and the zip all non-blank. With
                // only the city and the zip it falls back to generic_city_zip, for example when
                // the state code is blank. Otherwise the line keeps whatever text it already had.
                if (preferredStoreDB.city.isNotNullOrBlank() && preferredStoreDB.isocodeShort.isNotNullOrBlank() && preferredStoreDB.zipcode.isNotNullOrBlank()) {
                    tvMyStoreCityStateZip.text = formatWithMap(getString(R.string.generic_city_state_zipcode), mapOf(
                        "city" to toTitleCase(preferredStoreDB.city),
                        "state" to preferredStoreDB.isocodeShort?.uppercase(LocaleUtils.getLocaleEncode(it)),
                        "zipCode" to preferredStoreDB.zipcode
                    ))
                    // The spoken label differs from the visible text: it uses the full state field
                    // instead of the short code and passes the zip through formatSpacingNumbers.
                    tvMyStoreCityStateZip.contentDescription = formatWithMap(getString(R.string.generic_city_state_zipcode), mapOf(
                        "city" to toTitleCase(preferredStoreDB.city),
                        "state" to preferredStoreDB.state,
                        "zipCode" to formatSpacingNumbers(preferredStoreDB.zipcode)
                    ))
                } else if (preferredStoreDB.city.isNotNullOrBlank() && preferredStoreDB.zipcode.isNotNullOrBlank()) {
                    tvMyStoreCityStateZip.text = formatWithMap(getString(R.string.generic_city_zip), mapOf(
                        "city" to toTitleCase(preferredStoreDB.city),
                        "zipCode" to preferredStoreDB.zipcode
                    ))
                    tvMyStoreCityStateZip.contentDescription = formatWithMap(getString(R.string.generic_city_zip), mapOf(
                        "city" to toTitleCase(preferredStoreDB.city),
                        "zipCode" to formatSpacingNumbers(preferredStoreDB.zipcode)
                    ))
                }
                btnRemoveStore.contentDescription = btnRemoveStore.text.toString() + preferredStoreDB.name
                // setOnClickListener replaces any earlier listener, so repeated updates do not
                // pile up handlers.
                btnRemoveStore.setOnClickListener { presenter.deletePreferredStore() }
                btnUpdateStore.setOnClickListener {
                    // The analytics call runs before the locator opens.
                    presenter.sendChangeStoreEventAndPageViewAnalytic()
                    openStoreLocator()
                }
            }
        }
    }

    override fun updateForNoPreferredStore() {
        // Nothing is touched unless the fragment is attached and has a validated activity. This
        // method also leaves preferredStoreId unchanged.
        if (isAttached() && getValidatedActivity() != null) {
            binding.run {
                clgUpdateStore.visibility = View.GONE
                clgSetStore.visibility = View.VISIBLE
                btnSetStore.setOnClickListener {
                    openStoreLocator()
                }
            }
        }
    }

    private fun openStoreLocator() {
        getValidatedActivity()?.let {
            val intent = Intent(it, StoreLocatorActivity::class.java)
            // Adds a true flag under this key for the launched locator to read.
            intent.putExtra("STORE_LOCATOR_FROM_PREFERENCES", true)
            startActivityForResult(intent, MY_STORE_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and other request codes are ignored. Only RESULT_OK for
        // MY_STORE_REQUEST_CODE reloads the store.
        if (requestCode == MY_STORE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.getPreferredStore()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of any other type is passed in.
        this.presenter = presenter as PreferencesContract.Presenter
    }
}
