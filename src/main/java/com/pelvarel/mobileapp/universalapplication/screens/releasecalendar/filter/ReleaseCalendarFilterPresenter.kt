package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class ReleaseCalendarFilterPresenter(application: Application, view: ReleaseCalendarFilterContract.View) :
	BasePresenter<ReleaseCalendarFilterContract.View>(application), ReleaseCalendarFilterContract.Presenter {

	private val filters = ArrayList<String>()
	private val currentSelection = ArrayList<String>()
	private val brandImages = ArrayList<String>()

	init {
		this.setView(view, this)
	}

	/**
	 * sets the filter values
	 *
	 * @param filters
	 * @param selectedFilters
	 * @return Unit
	 */
	override fun setFilters(
		filters: List<String>,
		selectedFilters: List<String>,
		brandImages: List<String>,
	) {
		// An empty input keeps the previous lists, so a call made with empty arguments after
		// recreation does not wipe data already held.
		if (!filters.isEmpty()) {
			this.filters.clear()
			this.filters.addAll(filters)
		}
		if (!brandImages.isEmpty()) {
			this.brandImages.clear()
			this.brandImages.addAll(brandImages)
		}
		setSelectedFilters(selectedFilters)
	}

	/**
	 * sets the state of the selected items
	 *
	 * @param selectedFilters
	 * @return Unit
	 */
	override fun setSelectedFilters(selectedFilters: List<String>) {
		// The live list is cleared and refilled instead of replaced, so anyone holding it, such as
		// getCurrentSelection's callers, sees the change.
		this.getCurrentSelection().clear()
		this.getCurrentSelection().addAll(selectedFilters)
		// The view receives these internal lists themselves, not copies; changing them on that
		// side changes presenter state.
		this.view.updateSelectedFilters(filters, getCurrentSelection(), brandImages)
	}

	/**
	 * returns the currently selected values
	 *
	 * @return ArrayList<String>
	 */
	override fun getCurrentSelection(): ArrayList<String> = currentSelection

	/**
	 * clears the currently selected filter values
	 *
	 * @return Unit
	 */
	override fun clearSelection() {
		this.getCurrentSelection().clear()
		this.view.updateSelectedFilters(filters, getCurrentSelection(), brandImages)
	}
}
