/*
 * Shows feedback types as a list of single-choice labels: each bound row compares its type id with
 * selectedId to mark itself selected, and a tap stores that id and rebinds every row, so only the
 * tapped label stays highlighted.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuestionTypeItemBinding
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData

class FeedbackTypeAdapter(private val types: List<FeedbackTypeData>) :
    RecyclerView.Adapter<FeedbackTypeAdapter.TypeViewHolder>()
{

    class TypeViewHolder(val binding: QuestionTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int
    {
        return types.size
    }

    /**
     * Holds the id of the tapped type, where -1 means nothing has been picked yet; only this
     * adapter's click handler can change it.
     */
    var selectedId = -1
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder
    {
        val binding = QuestionTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int)
    {
        val type = types[position]
        holder.binding.tvCategory.text = type.type
        holder.binding.tvCategory.isSelected = selectedId == type.id
        holder.binding.tvCategory.setOnClickListener {
            selectedId = type.id
            notifyDataSetChanged()
        }
    }
}
