/*
 * Exercises the guide tab. The list shows four guides; tapping one opens its detail with the
 * bottom bar hidden, and back returns to the list. An id that matches no guide leaves the detail
 * texts empty, while the feature still holds the raw id.
 */
package com.lanlarex.flashalerts.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflash.led.R;
import com.lanlarex.flashalerts.guide.detail.DetailGuideFragment;
import com.lanlarex.flashalerts.guide.detail.DetailGuideViewModel;
import com.lanlarex.flashalerts.main.FlashAlertsActivity;
import com.lanlarex.flashalerts.main.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LayoutBinding;
import unnamed.ToolbarBinding;

@RunWith(RobolectricTestRunner.class)
public class GuideScreenTest {
    /**
     * Casts to TextView, so it throws a ClassCastException if a binding field is some other kind
     * of view.
     */
    private static String text(Object view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void listOpensTheTappedGuideAndBackReturns() {
        FlashAlertsActivity activity = Screens.openMain();
        GuideFragment list = (GuideFragment) Screens.tapTab(activity, 2);
        // The list's binding exposes the toolbar binding as first and the rows as second.
        assertEquals("Guide", text(((ToolbarBinding) list.binding.first).title));
        RecyclerView rows = (RecyclerView) list.binding.second;
        assertEquals(4, rows.getAdapter().getItemCount());

        // Position 2 is the third row, so the detail must show guide_3 and its second step.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on the list having been laid out.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        DetailGuideFragment detail = (DetailGuideFragment) Screens.current(activity);
        assertEquals(activity.getString(R.string.guide_3), text(detail.binding.header.third));
        assertEquals(activity.getString(R.string.guide_3_step_2), text(detail.binding.secondItem.value));
        assertEquals("Step 2", text(detail.binding.secondItem.label));
        assertEquals(View.VISIBLE, detail.binding.toolbar.backButton.getVisibility());
        // The detail screen hides the main bottom navigation while it is shown.
        assertEquals(View.GONE, activity.binding.getBottomNavigation().getVisibility());

        detail.binding.toolbar.backButton.performClick();
        assertTrue(Screens.current(activity) instanceof GuideFragment);
    }

    @Test
    public void textOfNoGuideLeavesTheDetailEmpty() {
        FlashAlertsActivity activity = Screens.openMain();
        GuideFragment list = (GuideFragment) Screens.tapTab(activity, 2);
        Bundle arguments = new Bundle();
        arguments.putString("guide_id", "A guide that is not in the list");
        // Navigates directly with a guide_id that no guide uses, bypassing the list, to reach the
        // unmatched case.
        NavHostFragment.findNavController(list).navigate(R.id.action_guide_fragment_to_detail_guide_fragment, arguments);
        DetailGuideFragment detail = (DetailGuideFragment) Screens.current(activity);
        LayoutBinding header = detail.binding.header;
        assertEquals("", text(header.third));
        assertEquals("", text(detail.binding.firstItem.value));
        // The content holds the id as passed in, not a looked-up text.
        assertEquals("A guide that is not in the list",
                ((DetailGuideViewModel) detail.viewModel.getValue()).detailGuideFeature.content.getValue());
    }
}
