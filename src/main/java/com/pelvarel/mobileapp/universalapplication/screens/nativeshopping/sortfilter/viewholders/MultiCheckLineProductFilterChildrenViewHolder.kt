/*
 * Holds one child row of an expandable multi-check filter list. The checked text view is the
 * Checkable that the library base class toggles, and the row's root forwards clicks to that base
 * class handler. The setters fill the logo, the styled name and its accessibility description.
 * setClickable treats null as not clickable.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.viewholders

import android.text.SpannableStringBuilder
import android.widget.Checkable

import com.pelvarel.mobileapp.universalapplication.databinding.ListItemMulticheckLineChildrenBinding
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

class MultiCheckLineProductFilterChildrenViewHolder(val binding: ListItemMulticheckLineChildrenBinding) : CheckableChildViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(this)
    }

    override fun getCheckable(): Checkable {
        return binding.ctvChildrenName
    }

    fun setImage(image: Int) {
        binding.ivChildrenLogo.setImageResource(image)
    }

    fun setFilterChildName(childName: SpannableStringBuilder) {
        binding.ctvChildrenName.text = childName
    }

    fun setContentDescription(contentDescription: String?) {
        binding.ctvChildrenName.contentDescription = contentDescription
    }

    fun setClickable(enabled: Boolean?) {
        binding.ctvChildrenName.isClickable = enabled == true
    }
}
