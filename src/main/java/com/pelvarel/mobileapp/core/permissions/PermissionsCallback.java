/*
 * Callback invoked with the Permission once a permission response arrives.
 */
package com.pelvarel.mobileapp.core.permissions;

public interface PermissionsCallback {
    void onReceivedPermissionResponse(Permission permission);
}
