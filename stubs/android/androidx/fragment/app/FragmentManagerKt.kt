// Stand-in for androidx.fragment.app's `commit { }` (fragment-ktx, an AAR not on Maven Central).
@file:JvmName("FragmentManagerKt")

package androidx.fragment.app

inline fun FragmentManager.commit(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
