/*
 * Keeps the current guide list and binds one row per guide, drawing its text in the given
 * typeface. A click on a bound row passes that row's guide to onItemClick.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flashalerts.callflash.led.R

/**
 * The rows of the guide list, each showing one guide's text; a tap hands the guide to onItemClick.
 */
class GuideAdapter(val context: Context, val typeface: Typeface) : RecyclerView.Adapter<GuideAdapter.Holder>() {
    /**
     * It is read when a row is tapped, not when the row is bound, so setting it after binding
     * still works; while it is null, taps do nothing.
     */
    @JvmField
    var onItemClick: ((Any?) -> Any?)? = null
    private var items: List<GuideItem> = emptyList()

    fun submit(items: List<GuideItem>) {
        this.items = items
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.guide_item, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.text
        holder.text.typeface = typeface
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.guide_item_text)!!
    }
}
