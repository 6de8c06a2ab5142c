/*
 * Keeps the SimpleTextBinding for detail rows of TaskDetailAdapter.
 */
package app.task.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SimpleTextBinding

class TaskDetailHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)
