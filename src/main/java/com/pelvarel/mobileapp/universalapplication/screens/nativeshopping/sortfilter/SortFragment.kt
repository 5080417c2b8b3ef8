/*
 * Lists sort options in a RecyclerView, backed by the item list a presenter exposes, and reports
 * the chosen sort query and title to the host activity. Order matters: onAttach captures the host
 * as listener, onCreateView reads the response and default index from arguments, and
 * onActivityCreated builds the presenter, takes its items, reports the initial sort and then
 * builds the list. Row clicks go first to the presenter, which can call updateAdapter, and then to
 * the host. clearSelection goes back to the default index.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSortLayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters.SortMenuAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnRecyclerViewItemClickListener
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS

class SortFragment : BaseFragment(), SortFilterContract.SortView, OnRecyclerViewItemClickListener {

    private var _binding: FragmentSortLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var sortMenuAdapter: SortMenuAdapter
    private lateinit var sortFragmentInteractionListener: OnSortFragmentInteractionListener
    /**
     * Taken from the presenter's sortAMList and also given to the adapter. Clicks and clears index
     * into it by position.
     */
    private lateinit var items: MutableList<SortAM>
    private lateinit var sortFilterPresenter: SortFilterContract.SortPresenter
    private var productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS? = null
    /**
     * Stays -1 unless the arguments contain a response.
     */
    private var defaultSelection: Int = -1


    private fun initViews() {
        loadSortMenu()
    }

    /**
     * Has the presenter reset to defaultSelection, then reports that row's query and title. For
     * example, defaultSelection 2 reports items[2]. This requires defaultSelection to be a valid
     * index into items.
     */
    fun clearSelection() {
        sortFilterPresenter.clearSelection(defaultSelection)
        sortFragmentInteractionListener.onSortItemSelected(items[defaultSelection].associatedQuery, items[defaultSelection].sortTitle)
    }

    override fun loadSortMenu() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerViewSortFragment.layoutManager = linearLayoutManager
        binding.recyclerViewSortFragment.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewSortFragment.setHasFixedSize(true)
        binding.recyclerViewSortFragment.isNestedScrollingEnabled = false
        (binding.recyclerViewSortFragment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        sortMenuAdapter = SortMenuAdapter(context, items, this)
        binding.recyclerViewSortFragment.adapter = sortMenuAdapter
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        sortFilterPresenter = presenter as SortFilterContract.SortPresenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is built here only when application is non-null; otherwise the field
        // relies on an earlier setPresenter call.
        application?.let { sortFilterPresenter = SortPresenter(it, this, productSearchPaginatedResponseWS) }
        items = sortFilterPresenter.sortAMList
        // The initial report passes a null title, so the host holds the current sort query but no
        // title until a row is clicked or cleared.
        sortFragmentInteractionListener.onSortItemSelected(sortFilterPresenter.currentSelectedSortQuery, null)
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener, or attaching fails with a
        // RuntimeException.
        if (context is OnSortFragmentInteractionListener) {
            sortFragmentInteractionListener = context
        } else {
            throw RuntimeException("$context must implement OnFilterFragmentInteractionListener")
        }
    }

    interface OnSortFragmentInteractionListener {
        fun onSortItemSelected(selectedSort: String, sortTitle: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSortLayoutBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        arguments?.let {
            // Both values are read only when the response parcelable is present; otherwise they
            // keep their null and -1 defaults.
            if (it.getParcelable<ProductSearchPaginatedResponseWS>("product_search_text_label") != null) {
                arguments?.let { bundle ->
                    productSearchPaginatedResponseWS = bundle.getParcelable("product_search_text_label")
                    defaultSelection = bundle.getInt("default_selection_sort")
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releasing the binding here stops the destroyed view from being held while the fragment
        // lives on in the pager.
        _binding = null
        super.onDestroyView()
    }

    override fun updateAdapter() {
        sortMenuAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(viewPosition: Int) {
        // The presenter updates selection state before the host is told, so the host receives the
        // clicked row's query and title.
        sortFilterPresenter.onItemClickSuccess(items, viewPosition)
        sortFragmentInteractionListener.onSortItemSelected(items[viewPosition].associatedQuery, items[viewPosition].sortTitle)
    }

    companion object {

        /**
         * The activity's intent extras arrive here unchanged, so the fragment reads the same keys
         * the activity does.
         */
        fun newInstance(bundle: Bundle?): SortFragment {
            val fragment = SortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
