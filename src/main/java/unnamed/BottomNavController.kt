/*
 * Builds, highlights and shows or hides the custom bottom navigation items, and navigates between
 * screens, with the branch chosen by `kind`. Kind 0 takes a list of NavItem, replaces each menu
 * item's content with an inflated custom layout, and rebuilds host.navItemBindings in list order.
 * Kind 1 recolors those bindings to mark the selected tab, matching them to vm.tabs.items by
 * index. Kind 2 toggles the bar's visibility, and any other kind navigates to the given tab's
 * destination. Highlighting only takes effect after kind 0 has filled the bindings, and invoke
 * always returns Unit.
 */
package unnamed

import android.graphics.PorterDuff
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.flashalerts.callflash.led.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.lanlarex.flashalerts.main.FlashAlertsActivity
import kotlin.jvm.internal.Lambda

class BottomNavController(val activity: FlashAlertsActivity, val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val items = value as List<NavItem>
                val host = activity;
                // Clearing keeps bindings index-aligned with the new list; without it a second
                // call would append after stale entries.
                host.navItemBindings.clear()
                for (i in items.indices) {
                    // Precondition: the bar's first child is the menu view and it already holds an
                    // item view at every index of the list.
                    val itemView =
                        (host.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(
                            i
                        ) as BottomNavigationItemView
                    // Removes the default icon and label so only the custom layout shows.
                    itemView.removeAllViews()
                    val color = ContextCompat.getColor(host, R.color.bottom_nav_text)
                    // The parent is passed only for layout params; attachment happens explicitly
                    // via addView below.
                    val itemLayout =
                        host.getLayoutInflater().inflate(
                            R.layout.custom_bottom_navigation_item,
                            host.binding.bottomNavigation,
                            false
                        )
                    val icon = itemLayout.findViewById<AppCompatImageView>(R.id.item_icon)
                    // A missing view fails fast, with the resource name in the message.
                    if (icon == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(itemLayout.getResources()
                            .getResourceName(R.id.item_icon)))
                    } else {
                        val title = itemLayout.findViewById<AppCompatTextView>(R.id.item_title)
                        if (title == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(itemLayout.getResources()
                                .getResourceName(R.id.item_title)))
                        } else {
                            val itemBinding = NavItemBinding(itemLayout as LinearLayout, icon, title)
                            itemLayout.setTag("BOTTOM_NAV_ITEM_TAG")
                            itemView.addView(itemLayout)
                            title.setText((items[i] as NavItem).title)
                            title.typeface = host.mediumTypeface
                            title.setTextColor(color)
                            icon.setImageResource((items[i] as NavItem).iconRes)
                            // SRC_IN keeps the icon's shape but paints it entirely in the
                            // unselected text color, matching the title.
                            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            host.navItemBindings.add(itemBinding)
                        }
                    }
                }
            }

            1 -> onTabSelected(value as NavTab?)

            2 -> {
                val visible = value as Boolean
                if (visible) {
                    activity.binding.bottomNavigation.visibility = View.VISIBLE
                } else {
                    activity.binding.bottomNavigation.visibility = View.GONE
                }
            }

            else -> onTabSelected(value as NavTab?)
        }
        return Unit
    }

    fun onTabSelected(tab: NavTab?) {
        when (kind) {
            // kind 1 highlights the selected item, every other kind navigates to it
            1 -> {
                val host = activity
                val tabs = host.vm.tabs.items.value ?: emptyList()
                // A size mismatch, such as 4 tabs but 0 bindings before kind 0 has run, skips
                // highlighting entirely.
                if (tabs.size == host.navItemBindings.size) {
                    for (i in 0 until tabs.size) {
                        // Tabs are compared by identity; with GUIDE selected at index 2, item 2
                        // gets primary and bold while the rest get bottom_nav_text and medium.
                        val color = ContextCompat.getColor(
                            host,
                            if ((tabs.get(i) as NavItem).tab === tab) R.color.primary else R.color.bottom_nav_text
                        )
                        (host.navItemBindings.get(i) as NavItemBinding).title.typeface =
                            if ((tabs.get(i) as NavItem).tab === tab) host.boldTypeface else host.mediumTypeface
                        host.navItemBindings.get(i).title.setTextColor(color)
                        val icon = host.navItemBindings.get(i).icon
                        icon.imageTintMode = PorterDuff.Mode.SRC_IN
                        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }
            }

            else -> when (tab) {
                // A null navController skips navigation, and a null or unlisted tab does nothing.
                NavTab.HOME -> activity.navController?.navigate(NavDirection(R.id.action_to_flash_alerts_fragment))
                NavTab.FLASH_LIGHT -> activity.navController?.navigate(NavDirection(R.id.action_to_flash_light_fragment))
                NavTab.GUIDE -> activity.navController?.navigate(NavDirection(R.id.action_to_guide_fragment))
                NavTab.SETTINGS -> activity.navController?.navigate(NavDirection(R.id.action_to_flash_alerts_settings_fragment))
                else -> {}
            }
        }
    }
}
