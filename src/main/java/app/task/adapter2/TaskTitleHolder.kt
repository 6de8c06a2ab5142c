/*
 * Keeps the SingleTextBinding for title rows, using its rootView.
 */
package app.task.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding

class TaskTitleHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.rootView)
