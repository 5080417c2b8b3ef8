// Stands in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material Components AAR,
// not on Maven Central): a dialog fragment whose content is shown as a sheet at the bottom of the screen.
package com.google.android.material.bottomsheet;

import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {}
