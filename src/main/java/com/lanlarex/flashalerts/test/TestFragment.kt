/*
 * Takes the alert type from its arguments and stores it in the activity-shared TestViewModel, then
 * shows the type's title and stored switch state; the test button, visible only for calls, opens
 * the fake call screen.
 */
package com.lanlarex.flashalerts.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.flashalerts.callflash.led.R
import com.flashalerts.callflash.led.databinding.FlashAlertsTestFragmentBinding
import unnamed.BaseFragment
import unnamed.PermissionSwitchListener
import unnamed.PermissionType

/**
 * The alert screen of one alert type: its enable switch, and for calls the fake call test.
 */
class TestFragment : BaseFragment(TestFragment::class) {
    /**
     * Scoped to the activity, so the alert type set here outlives this screen's view.
     */
    val viewModel by activityViewModels<TestViewModel>()
    var permissionBinding: FlashAlertsTestFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FlashAlertsTestFragmentBinding.bind(inflater.inflate(R.layout.flash_alerts_test_fragment, container, false))
        permissionBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the argument is missing or names no PermissionType; FlashAlertsFragment
        // passes type.name.
        val type = PermissionType.valueOf(requireArguments().getString(ARG_ALERT_TYPE)!!)
        // Must come before isEnabled, which reads this type and answers false while it is null.
        viewModel.state.alertType.value = type
        val binding = permissionBinding!!
        binding.title.setText(TITLES.getValue(type))
        // The stored state is shown before the listener is set, so showing it asks for nothing.
        binding.enableSwitch.isChecked = viewModel.state.isEnabled()
        binding.enableSwitch.setOnCheckedChangeListener(PermissionSwitchListener(this, 1))
        binding.btTest.visibility = if (type == PermissionType.CALL) View.VISIBLE else View.GONE
        binding.btTest.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_test_fragment_to_fake_call_fragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view, and the binding would keep the
        // old views.
        permissionBinding = null
    }

    companion object {
        const val ARG_ALERT_TYPE = "alert_type"
        val TITLES = mapOf(
            PermissionType.CALL to R.string.alert_call,
            PermissionType.SMS to R.string.alert_sms,
            PermissionType.NOTIFICATION to R.string.alert_notification
        )
    }
}
