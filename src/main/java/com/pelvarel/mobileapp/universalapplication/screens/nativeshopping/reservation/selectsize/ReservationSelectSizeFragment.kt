/*
 * Lets the user pick a product size for a reservation, switching between EU, UK and US size
 * systems on tabs, and returns the choice to the fragment that opened it. Arguments from
 * newInstance seed the chosen system and size position. initView then builds the tabs and the
 * horizontal size list, and asks the presenter to select the starting tab. Tab changes swap the
 * adapter's size system, and size taps enable the save button. Saving goes through the presenter
 * back to navigateBackToReservationEntry, which hands both values to the target fragment and pops
 * this screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.selectsize

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationSelectSizeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.universalapplication.utils.SpacesItemDecoration
import com.google.android.material.tabs.TabLayout

class ReservationSelectSizeFragment : BaseFragment(), ReservationSelectSizeContract.ReservationSelectSizeView, OnProductSizeSystemListener {
    lateinit var presenter: ReservationSelectSizeContract.ReservationSelectSizePresenter
    private lateinit var productSizeSystemAdapter: ProductSizeSystemAdapter

    /**
     * Stays null only when the fragment has no arguments, because onCreate otherwise always reads
     * an Int for it.
     */
    private var selectedProductSizePosition: Int? = null
    private lateinit var selectedProductSizeSystem: ProductSizeSystem
    private var currentPDPModel: PDPModel? = null

    private val SPACE: Int = 12
    private val LEFT_SPACE: Int = 48

    private var _binding: FragmentReservationSelectSizeBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        arguments?.let {
            currentPDPModel = it.getParcelable<PDPModel>("PDP_MODEL_KEY")
            // A missing or null system, which newInstance allows, falls back to EU.
            selectedProductSizeSystem = it.getSerializable("SelectedProductSizeSystemKey") as? ProductSizeSystem ?: ProductSizeSystem.EU
            selectedProductSizePosition = it.getInt("SelectedProductSizePositionKey")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentReservationSelectSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter registers itself with this view
        application?.let { ReservationSelectSizePresenter(it, this) }
        // initView ends by calling the presenter, so the presenter must be created and registered
        // first.
        initView()
    }

    private fun setUpProductSizeList(pdpModel: PDPModel?) {
        // With no model, no adapter is attached and the list's visibility is left unchanged.
        pdpModel?.let {
            binding.rvSizes.let{
                it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.addItemDecoration(SpacesItemDecoration(SPACE, LEFT_SPACE))
                it.itemAnimator = DefaultItemAnimator()
            }

            productSizeSystemAdapter = ProductSizeSystemAdapter(activity!!,
                pdpModel.eventReservationInfo?.sizes,
                selectedProductSizeSystem,
                this)
            // Marks the list as having no selection when no position was given.
            productSizeSystemAdapter.selectedProductSizePosition = selectedProductSizePosition ?: SIZE_NOT_SELECTED
            binding.rvSizes.adapter = productSizeSystemAdapter

            binding.rvSizes.visibility = View.VISIBLE
        }
    }

    fun initView() {
        with(binding) {
            tvSizeGender.text = currentPDPModel?.gender

            if (selectedProductSizePosition != null) {
                btnSaveEntrySize.isEnabled = true
            }

            btnSaveEntrySize.setOnClickListener {
                presenter.updateProductSizeSelection()
            }

            // Tabs and the starting system are only set up while an activity is available.
            validatedActivity?.let { activity ->
                val tabLayoutSystems: Array<String> = resources.getStringArray(R.array.reservation_size_system)

                // The three lists are used in EU, UK, US order as first, second and third.
                val sizeSystemLists = PDPUtils.getSizeSystemLists(currentPDPModel?.eventReservationInfo?.sizes)
                // If the chosen system has no sizes, switch to the first of EU, UK, US that has
                // some. For example, UK chosen with an empty UK list and a non-empty EU list
                // becomes EU. If all three are empty, the choice is kept.
                when (selectedProductSizeSystem) {
                    ProductSizeSystem.EU ->
                        if (sizeSystemLists.first.isEmpty()) {
                            when {
                                sizeSystemLists.first.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.EU
                                }
                                sizeSystemLists.second.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.UK
                                }
                                sizeSystemLists.third.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.US
                                }
                            }
                        }
                    ProductSizeSystem.UK ->
                        if (sizeSystemLists.second.isEmpty()) {
                            when {
                                sizeSystemLists.first.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.EU
                                }
                                sizeSystemLists.second.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.UK
                                }
                                sizeSystemLists.third.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.US
                                }
                            }
                        }
                    else ->
                        if (sizeSystemLists.third.isEmpty()) {
                            when {
                                sizeSystemLists.first.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.EU
                                }
                                sizeSystemLists.second.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.UK
                                }
                                sizeSystemLists.third.isNotEmpty() -> {
                                    selectedProductSizeSystem = ProductSizeSystem.US
                                }
                            }
                        }
                }

                // Add an EU/UK/US tab only when the product has sizes in that system
                for (tabTitle in tabLayoutSystems) {
                    if ((tabTitle.contentEquals(getString(R.string.reservation_entry_select_size_tab_system_eu)) &&
                            sizeSystemLists.first.isNotEmpty()) ||
                        (tabTitle.contentEquals(getString(R.string.reservation_entry_select_size_tab_system_uk)) &&
                            sizeSystemLists.second.isNotEmpty()) ||
                        (tabTitle.contentEquals(getString(R.string.reservation_entry_select_size_tab_system_us)) &&
                            sizeSystemLists.third.isNotEmpty())) {

                        val tab = tabLayout.newTab()
                        tab.text = tabTitle
                        tab.contentDescription = PDPUtils.getRegionNameContentDescription(activity, tabTitle)
                        tabLayout.addTab(tab)
                    }
                }
            }

            // Runs after the fallback above, so the adapter starts in a system that has sizes
            // whenever any system does.
            setUpProductSizeList(currentPDPModel)

            // Added after the tabs are built, so TabLayout auto-selecting the first added tab does
            // not fire this listener.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (isAttached()) {
                        // Maps the tab by its title, since tabs for systems without sizes are skipped.
                        val tabTitle = tab.text?.toString()
                        // Any title that is neither the EU nor the UK string counts as US.
                        selectedProductSizeSystem = when {
                            tabTitle == getString(R.string.reservation_entry_select_size_tab_system_eu) -> ProductSizeSystem.EU
                            tabTitle == getString(R.string.reservation_entry_select_size_tab_system_uk) -> ProductSizeSystem.UK
                            else -> ProductSizeSystem.US
                        }
                        (rvSizes.adapter as ProductSizeSystemAdapter).updateProductSizeSystem(selectedProductSizeSystem)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        }

        // Leads back to showSelectedProductSizeSystem, which selects the matching tab. If that tab
        // is already the auto-selected first one, TabLayout reports a reselect, which is ignored
        // here; the adapter already uses this system.
        presenter.setSelectedProductSizeSystem(selectedProductSizeSystem)
    }

    /**
     * Callback from the adapter when a size is tapped; the position is kept for the save result.
     */
    override fun onProductSizeBucketClick(position: Int) {
        if (isAttached()) {
            selectedProductSizePosition = position
            binding.btnSaveEntrySize.isEnabled = true
        }
    }

    override fun showSelectedProductSizeSystem(sizeSystem: ProductSizeSystem) {
        if (isAttached()) {
            // Set the tab from the current product size system selection, found by its title
            // since tabs for systems without sizes are skipped.
            val tabTitle = getString(when (sizeSystem) {
                ProductSizeSystem.EU -> R.string.reservation_entry_select_size_tab_system_eu
                ProductSizeSystem.UK -> R.string.reservation_entry_select_size_tab_system_uk
                else -> R.string.reservation_entry_select_size_tab_system_us
            })
            // Picks the first tab whose title matches. If there is no tab for that system, no tab
            // is selected.
            val selectedTab = (0 until binding.tabLayout.tabCount).mapNotNull { binding.tabLayout.getTabAt(it) }
                .firstOrNull { it.text?.toString() == tabTitle }
            selectedTab?.select()
        }
    }

    override fun navigateBackToReservationEntry() {
        if (validatedActivity != null) {
            // Uses the same keys as newInstance, so the receiver can pass the values straight back
            // when it reopens this screen.
            val returnIntent = Intent(validatedActivity!!, ReservationSelectSizeFragment::class.java)
            returnIntent.putExtra("SelectedProductSizePositionKey", selectedProductSizePosition)
            returnIntent.putExtra("SelectedProductSizeSystemKey", selectedProductSizeSystem)

            // Delivers the result by calling the target fragment directly with request code 2,
            // before this fragment is popped.
            targetFragment?.onActivityResult(2, Activity.RESULT_OK, returnIntent)

            fragmentManager?.popBackStack()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any presenter of another type throws ClassCastException here.
        this.presenter = presenter as ReservationSelectSizeContract.ReservationSelectSizePresenter
    }

    companion object {
        /**
         * The position is always stored, so onCreate always gets one back, while a null system is
         * stored as is and read back as EU.
         */
        fun newInstance(pdpModel: PDPModel?, selectedProductSizePosition: Int, selectedProductSizeSystem: ProductSizeSystem?): ReservationSelectSizeFragment {
            val fragment = ReservationSelectSizeFragment()
            val bundle = Bundle()
            bundle.putParcelable("PDP_MODEL_KEY", pdpModel)
            bundle.putInt("SelectedProductSizePositionKey", selectedProductSizePosition)
            bundle.putSerializable("SelectedProductSizeSystemKey", selectedProductSizeSystem)
            fragment.arguments = bundle
            return fragment
        }

        // Used to indicate that the customer has not selected a product size from the UI.
        const val SIZE_NOT_SELECTED = -1
    }
}
