/*
 * Routes a dialog button or list-item click to one of several handler functions, chosen by an
 * integer classId fixed at construction. The first two constructors store a Ref.ObjectRef, a
 * string array and an ArrayList with the given id, and differ only in parameter order. The third
 * stores a Ref.IntRef and a SecretFragment and sets the id to 15. onClick casts the stored untyped
 * fields back to the types the chosen handler expects and forwards them together with the dialog
 * and the clicked index.
 */
package com.pelvarel.mobileapp.universalapplication.utils.europe

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.universalapplication.screens.secret.SecretFragment
import kotlin.jvm.internal.Ref

class CountryConfigClickListener : DialogInterface.OnClickListener {

    private var context: Context
    private var ss: Array<String>? = null
    /**
     * Typed Any? so the same field can hold either an ObjectRef or an IntRef; onClick casts it
     * back according to classId.
     */
    private var ref: Any?=null
    /**
     * Holds either an ArrayList or a SecretFragment, depending on which constructor ran.
     */
    private var extra: Any?=null
    /**
     * Values 0 to 14 select CountryConfig.dialogClickN, and any other value selects
     * SecretFragment.secretDialogClick.
     */
    private var classId: Int = 0

    constructor(ref: Ref.ObjectRef<*>, ss: Array<String>, extra: ArrayList<*>, context: Context, classId: Int) {
        this.classId = classId
        this.ref = ref
        this.ss = ss
        this.extra = extra
        this.context = context
    }
    constructor(ss: Array<String>, extra: ArrayList<*>,ref: Ref.ObjectRef<*>,context: Context, classId: Int) {
        this.classId = classId
        this.ss = ss
        this.extra = extra
        this.ref = ref
        this.context = context
    }
    // Used by SecretFragment
    constructor(ref: Ref.IntRef, extra: SecretFragment, context: FragmentActivity, ss: Array<String>) {
        // 15 lies outside 0..14, so onClick takes the else branch, whose casts to Ref.IntRef and
        // SecretFragment match what this constructor stored.
        this.classId = 15
        this.ref = ref
        this.extra = extra
        this.context = context
        this.ss = ss
    }

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when(classId){
            // The casts for ids 0 to 14 only succeed if one of the ObjectRef/ArrayList
            // constructors was used. Pairing such an id with the SecretFragment constructor throws
            // ClassCastException here.
            0 -> CountryConfig.dialogClick0(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            1 -> CountryConfig.dialogClick1(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            2 -> CountryConfig.dialogClick2(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            3 -> CountryConfig.dialogClick3(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            4 -> CountryConfig.dialogClick4(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            5 -> CountryConfig.dialogClick5(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            6 -> CountryConfig.dialogClick6(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            7 -> CountryConfig.dialogClick7(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            8 -> CountryConfig.dialogClick8(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            9 -> CountryConfig.dialogClick9(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            10 -> CountryConfig.dialogClick10(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            11 -> CountryConfig.dialogClick11(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            12 -> CountryConfig.dialogClick12(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            13 -> CountryConfig.dialogClick13(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            14 -> CountryConfig.dialogClick14(ref as Ref.ObjectRef<*>,ss!!, extra as ArrayList<*>, context, dialogInterface, i)
            // Used by SecretFragment
            else -> SecretFragment.secretDialogClick(ref as Ref.IntRef, extra as SecretFragment, context as FragmentActivity , ss!!, dialogInterface, i)
        }
    }
}
