/*
 * Carries one permission's name, grant state and rationale flag to observers.
 */
package com.pelvarel.mobileapp.core.permissions

class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)
