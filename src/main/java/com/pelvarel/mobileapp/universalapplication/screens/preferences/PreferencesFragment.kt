/*
 * Shows the user's preferred store on the preferences screen and lets them set, change or remove
 * it. onCreate builds the presenter, and once the view exists the fragment asks it for the saved
 * store. updateForPreferredStore and updateForNoPreferredStore then switch between the store
 * details group and the set-store group. The set and change buttons open a store locator for a
 * result, and a successful return triggers another fetch. Remove is handed to the presenter's
 * deletePreferredStore.
 */
package com.pelvarel.mobileapp.universalapplication.screens.preferences

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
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
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentPreferencesBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.NewStoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.mystore.PreferredStoreDB
import com.pelvarel.mobileapp.universalapplication.utils.isStoreLocatorRefactor
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

class PreferencesFragment : BaseFragment(), PreferencesContract.View {

    private var _binding: FragmentPreferencesBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView. Touching it
     * outside that window throws, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only through setPresenter. onCreate creates the presenter but keeps no reference of
     * its own.
     */
    private lateinit var presenter: PreferencesContract.Presenter

    companion object {
        /**
         * Request code checked in onActivityResult, so only returns from the store locator trigger
         * a refresh.
         */
        const val MY_STORE_REQUEST_CODE = 1

        fun newInstance() = PreferencesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application: Application? = getApplication()
        // A presenter is built only when an application is available. The later presenter calls in
        // this fragment expect it to have been set by then.
        if (application != null) {
            PreferencesPresenter(application, this@PreferencesFragment)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, so the displayed store is looked up again each time the view is
        // recreated.
        presenter.getPreferredStore()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as PreferencesContract.Presenter
    }

    private fun openStoreLocator() {
        whenAttached {
            // Both branches open a locator with the same extra and request code. They differ only
            // in which activity the isStoreLocatorRefactor check picks.
            if (it.isStoreLocatorRefactor()) {
                startActivityForResult(Intent(it, NewStoreLocatorActivity::class.java).putExtra("STORE_LOCATOR_FROM_PREFERENCES", true), MY_STORE_REQUEST_CODE)
            } else {
                startActivityForResult(Intent(it, StoreLocatorActivity::class.java).putExtra("STORE_LOCATOR_FROM_PREFERENCES", true), MY_STORE_REQUEST_CODE)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateForPreferredStore(preferredStoreDB: PreferredStoreDB) {
        whenAttached {
            // Keeps the store id in shared preferences in step with the store being displayed.
            WebServiceSharedPrefManager(it).preferredStoreId = preferredStoreDB.storeId
            binding.clgSetStore.visibility = View.GONE
            binding.clgUpdateStore.visibility = View.VISIBLE

            binding.tvStoreTitle.text = preferredStoreDB.name?.uppercase(LocaleUtils.getLocaleEncode(it))
            binding.tvMyStoreLine1.text = preferredStoreDB.line1

            // Shown when the store has a second line and hidden otherwise.
            if (preferredStoreDB.line2.isNotNullOrBlank()) {
                binding.tvMyStoreLine2.text = preferredStoreDB.line2
                binding.tvMyStoreLine2.visibility = View.VISIBLE
            } else {
                binding.tvMyStoreLine2.visibility = View.GONE
            }

            // The full format needs city, state code and zip all non-blank. With only city and zip
            // the shorter format is used. When city or zip is blank, neither branch runs and the
            // field keeps whatever text it had before.
            if (preferredStoreDB.city.isNotNullOrBlank() && preferredStoreDB.isocodeShort.isNotNullOrBlank() && preferredStoreDB.zipcode.isNotNullOrBlank()) {
                binding.tvMyStoreCityStateZip.text = getString(R.string.generic_city_state_zipcode).formatWithMap(mapOf("city" to preferredStoreDB.city.toTitleCase(),
                        "state" to preferredStoreDB.isocodeShort?.uppercase(LocaleUtils.getLocaleEncode(it)),
                        "zipCode" to preferredStoreDB.zipcode))

                // The spoken version differs from the visible text. It uses the full state name
                // instead of the uppercased short code, and passes the zip through
                // formatSpacingNumbers.
                binding.tvMyStoreCityStateZip.contentDescription = getString(R.string.generic_city_state_zipcode).formatWithMap(mapOf("city" to preferredStoreDB.city.toTitleCase(),
                        "state" to preferredStoreDB.state,
                        "zipCode" to preferredStoreDB.zipcode.formatSpacingNumbers()))
            } else if (preferredStoreDB.city.isNotNullOrBlank() && preferredStoreDB.zipcode.isNotNullOrBlank()) {
                binding.tvMyStoreCityStateZip.text = getString(R.string.generic_city_zip).formatWithMap(mapOf("city" to preferredStoreDB.city.toTitleCase(),
                        "zipCode" to preferredStoreDB.zipcode))

                binding.tvMyStoreCityStateZip.contentDescription = getString(R.string.generic_city_zip).formatWithMap(mapOf("city" to preferredStoreDB.city.toTitleCase(),
                        "zipCode" to preferredStoreDB.zipcode.formatSpacingNumbers()))
            }

            // Listeners are reassigned on every update, replacing the earlier ones rather than
            // stacking them.
            binding.btnRemoveStore.setOnClickListener {
                presenter.deletePreferredStore()
            }
            binding.btnUpdateStore.setOnClickListener { openStoreLocator() }
        }
    }

    override fun updateForNoPreferredStore() {
        // Unlike updateForPreferredStore, this checks isAttached directly. It leaves the saved
        // store id alone; deletePreferredStore clears it before calling here.
        if (isAttached()) {
            binding.clgUpdateStore.visibility = View.GONE
            binding.clgSetStore.visibility = View.VISIBLE
            binding.btnSetStore.setOnClickListener { openStoreLocator() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Get updated store details when return from store locator
        if (requestCode == MY_STORE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.getPreferredStore()
        }
    }
}
