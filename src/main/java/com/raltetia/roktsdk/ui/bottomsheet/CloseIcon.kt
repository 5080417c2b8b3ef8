package com.raltetia.roktsdk.ui.bottomsheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Close button content shown by the bottom sheet wrapper.
@Composable
internal fun CloseIcon() {
    // A null description makes screen readers treat the icon as decorative and not announce it.
    Icon(Icons.Filled.Close, contentDescription = null)
}
