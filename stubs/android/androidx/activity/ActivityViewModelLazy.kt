// Stand-in for androidx.activity's `by viewModels()` (activity-ktx, an AAR not on Maven Central): the view model
// is kept in the activity's ViewModelStore and made by its no-argument or (Application) constructor.
@file:JvmName("ActivityViewModelLazyKt")

package androidx.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { activityViewModelFactory(this) })

fun activityViewModelFactory(activity: ComponentActivity): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val cls = modelClass.java
        return if (AndroidViewModel::class.java.isAssignableFrom(cls)) {
            cls.getConstructor(Application::class.java).newInstance(activity.application)
        } else {
            cls.getDeclaredConstructor().newInstance()
        }
    }
}
