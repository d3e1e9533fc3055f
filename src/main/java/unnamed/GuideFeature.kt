package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** One guide of the list: its text. */
data class GuideItem(val text: String)

/**
 * The guide list: the screen sets the guides, and observes the same list as its items.
 */
class GuideFeature {
    @JvmField
    val guides = MutableLiveData<List<GuideItem>>()

    @JvmField
    val items: LiveData<List<GuideItem>> = guides
}

/** The guide in detail: the text of the guide that was opened. */
class DetailGuideFeature {
    @JvmField
    val content = MutableLiveData<String>()
}
