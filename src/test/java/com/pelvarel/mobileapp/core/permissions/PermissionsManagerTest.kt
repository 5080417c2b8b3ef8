/*
 * Tests PermissionsManager.requestEach on a plain AppCompatActivity, where the observer gets one
 * Permission per name with its granted and rationale flags. Robolectric's shadow records the
 * system request. The test answers it by calling onRequestPermissionsResult with the shadow's
 * request code, and results for asked permissions arrive then. Permissions already granted are
 * reported at once and left out of the request.
 */
package com.pelvarel.mobileapp.core.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionsManagerTest {

    private fun answers(activity: AppCompatActivity, vararg permissions: String): MutableList<Permission> {
        val seen = mutableListOf<Permission>()
        // Results are added to the returned list as they arrive, so a test can check it both
        // before and after answering.
        PermissionsManager().requestEach(activity, Observer { seen.add(it) }, *permissions)
        return seen
    }

    /**
     * One string per result puts all three fields into a failure message.
     */
    private fun Permission.text() = "$name granted=$granted rationale=$shouldShowRequestPermissionRationale"

    @Test
    fun askedPermissionsAreReportedAsTheUserAnswers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seen = answers(activity, Manifest.permission.CAMERA)

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Nothing is reported while the request is unanswered.
        assertEquals(0, seen.size)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertEquals(listOf("${Manifest.permission.CAMERA} granted=true rationale=false"), seen.map { it.text() })
    }

    @Test
    fun aDeniedPermissionIsReportedAndAGrantedOneIsNotAskedAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val seen = answers(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)

        // the granted one is reported at once; only the other is asked
        assertEquals(listOf("${Manifest.permission.ACCESS_FINE_LOCATION} granted=true rationale=false"), seen.map { it.text() })
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // This is set before the answer, so the denied result carries rationale=true.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals("${Manifest.permission.CAMERA} granted=false rationale=true", seen.last().text())
    }
}
