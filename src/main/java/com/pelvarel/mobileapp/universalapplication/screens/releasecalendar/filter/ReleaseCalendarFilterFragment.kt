package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReleaseCalendarFilterBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.widgets.SimpleSectionedRecyclerViewAdapter

class ReleaseCalendarFilterFragment : BaseFragment(), ReleaseCalendarFilterContract.View {

	companion object {
		fun newInstance(
			filters: ArrayList<String>?,
			selectedFilters: ArrayList<String>?,
			availableImages: ArrayList<String>?,
		): ReleaseCalendarFilterFragment {
			val fragment = ReleaseCalendarFilterFragment()

			val args = Bundle()
			args.putStringArrayList(
				ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST,
				filters
			)
			args.putStringArrayList(
				ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_SELECTED,
				selectedFilters
			)
			args.putStringArrayList(
				ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_IMAGES,
				availableImages
			)
			fragment.arguments = args

			return fragment
		}
	}

	override fun setPresenter(presenter: BaseContract.Presenter) {
		this.presenter = presenter as ReleaseCalendarFilterContract.Presenter
	}

	/**
	 * Assigned from inside the presenter constructor through setPresenter, so it is set once the
	 * presenter built in onCreate runs; it stays unset if no application was available there.
	 */
	lateinit var presenter: ReleaseCalendarFilterContract.Presenter

	private var adapter: ReleaseCalendarFilterRecyclerViewAdapter? = null
	private var sectionedAdapter: SimpleSectionedRecyclerViewAdapter? = null

	private var _binding: FragmentReleaseCalendarFilterBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!

	/**
	 * called on fragment creation
	 *
	 * @param savedInstanceState
	 * @return Unit
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Building the presenter registers it with this view as a side effect, so the instance
		// needs no reference kept here.
		application?.let {
			ReleaseCalendarFilterPresenter(
				it,
				this
			)
		}
		// Adapters are built once per fragment instance, not per view, so they persist across view
		// recreation; if no activity is available yet they stay null.
		setupAdapters()
	}

	/**
	 * called to inflate the view for this screen
	 *
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 * @return View
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentReleaseCalendarFilterBinding.inflate(inflater, container, false)
		return binding.root
	}

	/**
	 * called when the fragment's view is destroyed
	 *
	 * @return Unit
	 */
	override fun onDestroyView() {
		_binding = null
		super.onDestroyView()
	}

	/**
	 * called to setup the view and register event listeners
	 *
	 * @param view
	 * @param savedInstanceState
	 * @return Unit
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.apply {
			// Setup list data
			val filters =
				arguments?.getStringArrayList(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST)
					?: ArrayList<String>()
			val selectedFilters =
				arguments?.getStringArrayList(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_SELECTED)
					?: ArrayList<String>()
			val brandImages =
				arguments?.getStringArrayList(ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_IMAGES)
					?: ArrayList<String>()

			// Setup the list
			validatedActivity?.let {
				// Both assignments are skipped with no activity, leaving the list without an
				// adapter.
				this.rvFilter.layoutManager = GridLayoutManager(it, 3)
				this.rvFilter.adapter = sectionedAdapter
			}

			// Update our presenter with initial list
			presenter.setFilters(filters, selectedFilters, brandImages)

			this.btnClear.setOnClickListener {
				// Guards against clicks arriving after the fragment has detached.
				if (isAttached()) {
					this@ReleaseCalendarFilterFragment.presenter.clearSelection()
				}
			}

			// Setup our OnClick for the apply button
			this.btnApply.setOnClickListener {
				val activity = validatedActivity
				if (activity != null) {
					val returnIntent = Intent()
					// Only the selected values are returned; the caller keeps the full filter list
					// it passed in.
					returnIntent.putExtra(
						ReleaseCalendarFilterActivity.RELEASE_CALENDAR_FILTER_LIST_SELECTED,
						presenter.getCurrentSelection()
					)
					activity.setResult(Activity.RESULT_OK, returnIntent)
					activity.finish()
				}
			}
		}
	}

	/**
	 * called to update the UI with the selected filter
	 *
	 * @param filters
	 * @param selectedFilters
	 * @return Unit
	 */
	override fun updateSelectedFilters(
		filters: ArrayList<String>,
		selectedFilters: ArrayList<String>,
		brandImages: ArrayList<String>,
	) {
		adapter?.updateList(filters, selectedFilters, brandImages)
	}

	/**
	 * Method for creating the required adapters for our RecyclerView
	 */
	private fun setupAdapters() {
		this.validatedActivity?.let {
			if (adapter == null) {
				val listener = object : ReleaseCalendarFilterFragment.OnListFragmentInteractionListener {
					override fun onSelectedValuesChanged(values: List<String>) {
						presenter.setSelectedFilters(values)
					}
				}
				adapter = ReleaseCalendarFilterRecyclerViewAdapter(it, listener)
			}

			if (sectionedAdapter == null) {
				// The wrapper wants a generic adapter type, so the filter adapter is cast; the two
				// must stay in step when the filter adapter's holder type changes.
				@Suppress("UNCHECKED_CAST")
				sectionedAdapter =
					SimpleSectionedRecyclerViewAdapter(
						it,
						R.layout.section_header,
						R.id.section_text,
						adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
					)
			}
		}
	}

	/**
	 * interface for interactions with the fragment's list
	 */
	interface OnListFragmentInteractionListener {
		/**
		 * called to notify listeners that the selected values have changed
		 *
		 * @param values
		 * @return Unit
		 */
		fun onSelectedValuesChanged(values: List<String>);
	}
}
