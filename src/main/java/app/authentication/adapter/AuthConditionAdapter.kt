/*
 * Shows a list of AuthCondition entries in a RecyclerView, one two-line row per entry.
 * onCreateViewHolder inflates the row binding once per holder, and onBindViewHolder fills both
 * text views from the entry at that position whenever a holder is reused. The row count is the
 * list size, so an empty list shows no rows.
 */
package app.authentication.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoLineItemBinding
import com.galravex.legendbox.main.authentication.bean.AuthCondition

class AuthConditionAdapter(context: Context, private var conditions: List<AuthCondition>) : RecyclerView.Adapter<AuthConditionAdapter.ConditionViewHolder>() {

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        holder.binding.titleText.apply {
            text = conditions[position].value
        }
        holder.binding.subtitleText.apply {
            text = conditions[position].title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        return ConditionViewHolder(
            TwoLineItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return conditions.size
    }

    /**
     * Keeps the inflated binding so each bind reaches the row's views directly.
     */
    class ConditionViewHolder(val binding: TwoLineItemBinding) : RecyclerView.ViewHolder(binding.root)
}
