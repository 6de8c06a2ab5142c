/*
 * Holds the binding for an info row in TaskDetailAdapter.
 */
package app.task.detail.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogTaskItemInfoBinding

class DetailInfoViewHolder(val binding: DialogTaskItemInfoBinding) :
    RecyclerView.ViewHolder(binding.root)
