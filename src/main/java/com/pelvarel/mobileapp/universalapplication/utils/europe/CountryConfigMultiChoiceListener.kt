/*
 * Forwards each checkbox toggle in a multi-choice dialog to the CountryConfig handler picked by
 * classId. It passes the list given at construction, the dialog, the toggled item index and its
 * new checked state.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

import android.content.DialogInterface

/**
 * Both properties are read-only, so every toggle on the dialog goes to the same handler with the
 * same list object.
 */
class CountryConfigMultiChoiceListener(private val list: ArrayList<*>, private val classId: Int) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int, isChecked: Boolean) {
        when(classId){
            // Ids 0 to 13 select the matching multiChoiceClick handler. Any other value, including
            // 14, a negative id or a larger one, falls to multiChoiceClick14.
            0 -> CountryConfig.multiChoiceClick0(list, dialogInterface, which, isChecked)
            1 -> CountryConfig.multiChoiceClick1(list, dialogInterface, which, isChecked)
            2 -> CountryConfig.multiChoiceClick2(list, dialogInterface, which, isChecked)
            3 -> CountryConfig.multiChoiceClick3(list, dialogInterface, which, isChecked)
            4 -> CountryConfig.multiChoiceClick4(list, dialogInterface, which, isChecked)
            5 -> CountryConfig.multiChoiceClick5(list, dialogInterface, which, isChecked)
            6 -> CountryConfig.multiChoiceClick6(list, dialogInterface, which, isChecked)
            7 -> CountryConfig.multiChoiceClick7(list, dialogInterface, which, isChecked)
            8 -> CountryConfig.multiChoiceClick8(list, dialogInterface, which, isChecked)
            9 -> CountryConfig.multiChoiceClick9(list, dialogInterface, which, isChecked)
            10 -> CountryConfig.multiChoiceClick10(list, dialogInterface, which, isChecked)
            11 -> CountryConfig.multiChoiceClick11(list, dialogInterface, which, isChecked)
            12 -> CountryConfig.multiChoiceClick12(list, dialogInterface, which, isChecked)
            13 -> CountryConfig.multiChoiceClick13(list, dialogInterface, which, isChecked)
            else -> CountryConfig.multiChoiceClick14(list, dialogInterface, which, isChecked)
        }
    }
}
