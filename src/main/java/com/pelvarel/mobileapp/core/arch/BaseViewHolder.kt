package com.pelvarel.mobileapp.core.arch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that redraws itself on refresh and can show an error card in place of its content.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun refresh() {
    }

    open fun showErrorCard(errorMessage: String, isGenericError: Boolean) {
    }
}
