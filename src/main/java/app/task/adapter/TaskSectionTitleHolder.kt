/*
 * Wraps an ImageTextBinding4 as an expandable-list holder, with the binding's root as its row.
 */
package app.task.adapter

import app.ui.binding.ImageTextBinding4
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

class TaskSectionTitleHolder(val binding: ImageTextBinding4) :
    ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root) {
}
