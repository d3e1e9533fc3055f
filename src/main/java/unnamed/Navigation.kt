package unnamed

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** The four tabs of the bottom bar. */
enum class NavTab { HOME, FLASH_LIGHT, GUIDE, SETTINGS }

/** One tab of the bottom bar: its title and icon resources. */
data class NavItem(val tab: NavTab, val title: Int, val iconRes: Int)

/** The custom view of one bottom bar item. */
class NavItemBinding(val root: LinearLayout, val icon: AppCompatImageView, val title: AppCompatTextView)

/** A navigation that follows one action of the graph, with no arguments. */
class NavDirection(override val actionId: Int) : NavDirections {
    /**
     * A new empty bundle is made on each read.
     */
    override val arguments: Bundle
        get() = Bundle()
}

/** Goes back from the current destination. */
fun NavController.backFromHere() {
    // Pops up to and including the current destination. With no current destination, nothing
    // happens.
    currentDestination?.let { popBackStack(it.id, true) }
}
