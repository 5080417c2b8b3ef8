package com.pelvarel.mobileapp.core.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that asks the system for permissions on behalf of its activity and
 * reports each answer, one Permission per name.
 */
class PermissionsFragment : Fragment() {

    private val callbacks = mutableMapOf<Int, PermissionsCallback>()
    private val pending = mutableListOf<Pair<Array<String>, PermissionsCallback>>()
    private var nextRequestCode = 1

    fun requestPermissions(permissions: Array<String>, callback: PermissionsCallback) {
        if (isAdded) {
            val requestCode = nextRequestCode++
            callbacks[requestCode] = callback
            requestPermissions(permissions, requestCode)
        } else {
            // Not attached yet: asked as soon as the fragment is attached.
            pending.add(permissions to callback)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val waiting = pending.toList()
        pending.clear()
        waiting.forEach { (permissions, callback) -> requestPermissions(permissions, callback) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = callbacks.remove(requestCode) ?: return
        permissions.forEachIndexed { index, name ->
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            callback.onReceivedPermissionResponse(
                Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name))
            )
        }
    }
}
