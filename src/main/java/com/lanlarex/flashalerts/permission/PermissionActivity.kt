/*
 * Requests only the missing permissions in one dialog and finishes either at once or when the
 * answer returns, whatever was granted.
 */
package com.lanlarex.flashalerts.permission

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.BaseActivity

/**
 * Asks for the alerts' permissions that are not granted yet, and closes once the user answers.
 */
class PermissionActivity : BaseActivity(0) {
    /**
     * Registered at construction, as the result API requires before start; the grant results are
     * ignored.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missing = PERMISSIONS.filter { !hasPermission(it) }
        if (missing.isEmpty()) finish() else request.launch(missing.toTypedArray())
    }

    companion object {
        /**
         * POST_NOTIFICATIONS is listed only on Android 13 and up; listOfNotNull drops the null
         * below that.
         */
        val PERMISSIONS = listOfNotNull(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECEIVE_SMS,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null
        )
    }
}
