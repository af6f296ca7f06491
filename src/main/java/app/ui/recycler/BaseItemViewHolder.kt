package app.ui.recycler

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of BaseItemAdapter: subclasses look their child views up by id with getView.
 */
open class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Searches itemView and its children on each call; an absent id gives null, and T goes
     * unchecked, so a wrong type fails where the view is used.
     */
    fun <T : View> getView(@IdRes id: Int): T? = itemView.findViewById(id)
}
