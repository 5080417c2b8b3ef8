package com.raltetia.roktsdk.internal.overlay.bottomsheet

import com.raltetia.roktsdk.internal.overlay.OverlayActivity

/**
 * The legacy bottom-sheet placement screen: an overlay screen shown as a sheet.
 */
class BottomSheetActivity : OverlayActivity()
