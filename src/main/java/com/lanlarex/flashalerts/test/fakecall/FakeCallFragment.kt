/*
 * Shows a fake incoming-call screen from a view binding, where each of the answer, close and
 * decline buttons only navigates back through the host activity's nav controller. Once the view
 * exists it asks the activity-scoped view model's fakeCall to schedule its delayed dismissal. When
 * the view is destroyed, by a button or by any other route, it cancels fakeCall.dismissJob and
 * sets fakeCall.ringing to false.
 */
package com.lanlarex.flashalerts.test.fakecall

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.flashalerts.callflash.led.databinding.FlashAlertsFakeCallFragmentBinding
import com.lanlarex.flashalerts.test.TestViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.backFromHere

@AndroidEntryPoint
class FakeCallFragment : BaseFragment(FakeCallFragment::class) {

    @Inject
    lateinit var typeface: Typeface

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists,
     * which is why the listeners use safe calls.
     */
    var binding: FlashAlertsFakeCallFragmentBinding? = null

    private val viewModel by activityViewModels<TestViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FlashAlertsFakeCallFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btAnswer?.setOnClickListener {
            dismissCall()
        }
        binding?.btClose?.setOnClickListener {
            dismissCall()
        }
        binding?.btDecline?.setOnClickListener {
            dismissCall()
        }

        viewModel.fakeCall.makeDelayToDismissCall(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        val fakeCall = viewModel.fakeCall
        fakeCall.dismissJob.cancel()
        fakeCall.ringing.set(false)
    }

    /**
     * Requires the host activity to be a BaseActivity; when its navController is null, nothing
     * happens.
     */
    fun dismissCall() {
        (activity as BaseActivity).navController?.backFromHere()
    }
}
