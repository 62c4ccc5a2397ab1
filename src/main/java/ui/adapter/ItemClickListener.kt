/*
 * Receives ItemAdapter's per-row bind, click and long-click callbacks with the item and position.
 */
package ui.adapter

import android.view.View

interface ItemClickListener {
    fun onItemLongClick(view: View, item: Any, position: Int)
    fun onItemBound(view: View, item: Any, position: Int)  //Similar to onBindViewHolder
    fun onItemClick(view: View, item: Any, position: Int)
}
