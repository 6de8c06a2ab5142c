/*
 * Wraps a TimeButtonItemBinding as an expandable-list holder, using the binding's rootView as the
 * row.
 */
package app.task.adapter

import app.ui.binding.TimeButtonItemBinding
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

class TaskSectionHolder(val binding: TimeButtonItemBinding) :
    ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.rootView) {
}
