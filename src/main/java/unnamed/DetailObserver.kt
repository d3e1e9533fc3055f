package unnamed

import android.widget.TextView
import com.flashalerts.callflash.led.R
import com.lanlarex.flashalerts.guide.detail.DetailGuideFragment

/**
 * Fills the detail screen for the opened guide's position (1 to 4): its title and summary in the
 * header and its three steps. A text that matches no guide leaves the screen empty.
 */
class DetailObserver(val fragment: DetailGuideFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Without a binding the value is dropped and nothing is drawn.
        val binding = fragment.binding ?: return Unit
        // The position is 1-based, and a null value counts as 0. So 0, like anything above 4,
        // finds no guide and blanks every text. For example, 2 picks GUIDES[1].
        val guide = GUIDES.getOrNull((value as Int? ?: 0) - 1)
        (binding.header.third as TextView).text = guide?.let { fragment.getString(it[0]) } ?: ""
        (binding.header.fourth as TextView).text = guide?.let { fragment.getString(it[1]) } ?: ""
        // The three step rows take entries 2, 3 and 4 of the guide, and their labels number them 1
        // to 3.
        listOf(binding.firstItem, binding.secondItem, binding.thirdItem).forEachIndexed { i, item ->
            item.label.text = if (guide == null) "" else fragment.getString(R.string.guide_step, i + 1)
            item.value.text = guide?.let { fragment.getString(it[i + 2]) } ?: ""
        }
        return Unit
    }

    /**
     * Each inner list must keep this order of five entries, since the observer reads them by
     * index.
     */
    companion object {
        /** Each guide's title, summary and three steps, in the list's order. */
        val GUIDES = listOf(
            listOf(R.string.guide_1, R.string.guide_1_summary, R.string.guide_1_step_1, R.string.guide_1_step_2, R.string.guide_1_step_3),
            listOf(R.string.guide_2, R.string.guide_2_summary, R.string.guide_2_step_1, R.string.guide_2_step_2, R.string.guide_2_step_3),
            listOf(R.string.guide_3, R.string.guide_3_summary, R.string.guide_3_step_1, R.string.guide_3_step_2, R.string.guide_3_step_3),
            listOf(R.string.guide_4, R.string.guide_4_summary, R.string.guide_4_step_1, R.string.guide_4_step_2, R.string.guide_4_step_3)
        )
    }
}
