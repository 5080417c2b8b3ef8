/*
 * Reports runtime permission results through one LiveData, one Permission per value. Permissions
 * already granted are posted at once. The rest go to a PermissionsFragment, found or added by tag
 * on the activity's fragment manager, whose callback posts each result. Each call replaces that
 * activity's earlier observer.
 */
package com.pelvarel.mobileapp.core.permissions

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 *@Description PermissionsManager helps to manage Permission request in single place
 **/
class PermissionsManager() {
    val status: MutableLiveData<Permission> by lazy {
        MutableLiveData<Permission>()
    }

    fun requestEach(activity: AppCompatActivity, observer: Observer<Permission>, vararg permissions: String) {
        // Removing this owner's earlier observers means a repeated call does not deliver each
        // result to two observers.
        status.removeObservers(activity)
        status.observe(activity, observer)
        val pendingRequests = mutableListOf<String>()
        permissions.forEach { permissionType ->
            if (ContextCompat.checkSelfPermission(activity, permissionType) != PackageManager.PERMISSION_GRANTED) {
                pendingRequests.add(permissionType)
            } else {
                // setValue dispatches synchronously, so an active observer sees every granted
                // permission, while an inactive one gets only the latest value once it becomes
                // active.
                status.value = Permission(permissionType, true, false)
            }
        }
        if (pendingRequests.isNotEmpty()) {
            val fragmentManager = activity.supportFragmentManager
            // Reusing the tagged fragment keeps one headless fragment per activity instead of
            // adding one per call.
            val permissionsFragment = fragmentManager.findFragmentByTag("PermissionsFragment").let {
                (it ?: PermissionsFragment().also {
                    fragmentManager.beginTransaction().add(it, "PermissionsFragment").commitAllowingStateLoss()
                }) as PermissionsFragment
            }

            permissionsFragment.requestPermissions(
                pendingRequests.toTypedArray(),
                object : com.pelvarel.mobileapp.core.permissions.PermissionsCallback {
                    override fun onReceivedPermissionResponse(permission: Permission) {
                        status.value = permission
                    }
                }
            )
        }
    }
}
