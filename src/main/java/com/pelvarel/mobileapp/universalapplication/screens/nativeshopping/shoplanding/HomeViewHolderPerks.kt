/*
 * Fills one perks row on each bind. The title and subtitle come from the row, and the subtitle is
 * hidden when blank. The horizontal perk list is built once and only refilled afterwards. The more
 * button shows only when the row has sections.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseViewHolder
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemHomePerksBinding
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

/**
 * The perks row: a title, a subtitle and a horizontal list of perk tiles; "more" opens the
 * perks' sections in the browse screen.
 */
class HomeViewHolderPerks(val binding: RecyclerViewItemHomePerksBinding) : BaseViewHolder(binding.root) {

    private var adapter: HomeRecyclerViewPerksAdapter? = null

    fun configureViewHolder(context: Context, presenter: ShopLandingContract.Presenter, homeNav: HomeNavWS) {
        binding.tvPerksTitle.text = homeNav.name
        binding.tvPerksSubtitle.text = homeNav.subtitle
        binding.tvPerksSubtitle.visibility = if (homeNav.subtitle.isNotNullOrBlank()) View.VISIBLE else View.GONE

        // Built only on the first bind. A recycled holder keeps its adapter and layout manager and
        // gets only a new list.
        if (adapter == null) {
            adapter = HomeRecyclerViewPerksAdapter(context)
            binding.rvItemPerks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvItemPerks.adapter = adapter
        }
        adapter?.updateList(homeNav.items.orEmpty())

        val sections = homeNav.sections
        binding.btnMore.visibility = if (sections.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Replaced on every bind, so a recycled holder opens the current row's sections, with that
        // row's name as the title.
        binding.btnMore.setOnClickListener {
            sections?.let { presenter.showBrowseView(it, homeNav.name.ifNull()) }
        }
    }
}
