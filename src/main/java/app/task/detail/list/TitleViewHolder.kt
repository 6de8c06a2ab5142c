/*
 * Holds the binding for a section title row in TaskDetailAdapter.
 */
package app.task.detail.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogTaskItemTitleBinding

class TitleViewHolder(val binding: DialogTaskItemTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
