/*
 * Enables or disables the test fragment's alert based on the permissions that the currently
 * selected alert type needs. Turning the switch on reads alertType from the view model state and
 * checks grants through BaseActivity. Each failed check sends the user to PermissionActivity or a
 * dialog and turns the state and switch back off. Each successful path marks the state enabled.
 * Turning the switch off only disables the state.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.os.Build
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import com.google.android.material.chip.Chip
import com.lanlarex.flashalerts.permission.PermissionActivity
import com.lanlarex.flashalerts.test.TestFragment

// kind 0 forwards a chip's check change; any other kind handles the test fragment's alert switch
class PermissionSwitchListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> workaround(target, btn, checked)
            else -> with(target as TestFragment) {
                if (checked) {
                    val mainActivity = activity as BaseActivity
                    val permissionType = viewModel.state.alertType.value
                    // A null alert type changes nothing, so the switch stays checked while the
                    // state is not enabled.
                    if (permissionType != null) {
                        when (permissionType) {
                            PermissionType.NOTIFICATION -> {
                                // On API 33 and above, a missing POST_NOTIFICATIONS grant opens
                                // PermissionActivity. The method still goes on to the
                                // notification-access check below.
                                if (!mainActivity.hasPermission(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    startActivity(Intent(requireActivity(), PermissionActivity::class.java))
                                }
                                // Without notification access, a dialog asks the user to enable
                                // it. The state and the switch are reset, so neither shows an
                                // active alert.
                                if (!mainActivity.isNotificationAccessGranted()) {
                                    AlertDialogBuilder(mainActivity).setTitle("Notification permission")
                                        .setMessage("Please enable notification permission to use this feature")
                                        .setPositiveButton("YES", PositiveClickListener(mainActivity, 0))
                                        .setNegativeButton("NO", NegativeClickListener(0)).create().show()
                                    viewModel.state.setEnabled(false)
                                    permissionBinding?.enableSwitch?.isChecked = false
                                } else {
                                    // The rate prompt appears only when rated is exactly false. A
                                    // null value skips it.
                                    if (viewModel.state.rated.value == false) {
                                        RateDialogFragment().show(mainActivity.supportFragmentManager, "RateFragment")
                                    }
                                    viewModel.state.setEnabled(true)
                                    viewModel.notificationHelper.start(requireActivity())
                                }
                            }
                            else -> {
                                // SMS needs RECEIVE_SMS and CALL needs READ_PHONE_STATE. Any other
                                // type gives null, so the run block is skipped and the state is
                                // left as it was.
                                val permissions = when (permissionType) {
                                    PermissionType.SMS -> listOf(Manifest.permission.RECEIVE_SMS)
                                    PermissionType.CALL -> listOf(Manifest.permission.READ_PHONE_STATE)
                                    else -> null
                                }
                                permissions?.run {
                                    toMutableList().let {
                                        // CAMERA is always appended, so SMS, for example, checks
                                        // RECEIVE_SMS and then CAMERA.
                                        it.add(Manifest.permission.CAMERA)
                                        it.forEach {
                                            if (!mainActivity.hasPermission(it)) {
                                                startActivity(Intent(requireActivity(), PermissionActivity::class.java))
                                                viewModel.state.setEnabled(false)
                                                permissionBinding?.enableSwitch?.isChecked = false
                                                // Leaving the whole with block at the first missing
                                                // grant starts only one PermissionActivity and skips
                                                // the enable steps.
                                                return@with
                                            }
                                        }
                                    }
                                    if (viewModel.state.rated.value == false) {
                                        RateDialogFragment().show(mainActivity.supportFragmentManager, "RateFragment")
                                    }
                                    viewModel.state.setEnabled(true)
                                }
                            }
                        }
                    }
                } else {
                    viewModel.state.setEnabled(false)
                }
            }
        }
    }

    // The chip's own check listener has no public accessor, so the event goes no further
    private fun workaround(target: Any, btn: CompoundButton, checked: Boolean) {
        target as Chip
    }
}
