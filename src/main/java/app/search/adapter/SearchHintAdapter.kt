/*
 * Lists search hint strings in a RecyclerView, colouring the first occurrence of the current
 * keyword in each row and reporting the tapped hint to a listener. Call setKeyword before rows are
 * bound, since the highlight is worked out only in onBindViewHolder.
 */
package app.search.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ui.ViewUtils
import app.ui.binding.SingleTextBinding9

class SearchHintAdapter(
    private val mContext: Context,
    private var mList: List<String>
) : RecyclerView.Adapter<SearchHintAdapter.HintViewHolder>() {

    /**
     * Empty means no highlighting: onBindViewHolder skips the search and shows plain text.
     */
    private var keyword: String = ""
    /**
     * Stays null until setListener is called; taps before then are ignored by the null-safe call
     * in the click handler.
     */
    private var listener: OnHintClickListener? = null

    interface OnHintClickListener {
        fun onHintClick(hint: String?)
    }

    fun getListener(): OnHintClickListener? {
        return listener
    }

    fun setListener(listener: OnHintClickListener) {
        this.listener = listener
    }

    /**
     * Does not rebind rows, so rows already on screen keep their old highlight until they are
     * bound again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintViewHolder {
        val binding = SingleTextBinding9.inflate(LayoutInflater.from(parent.context), parent, false)
        return HintViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HintViewHolder, position: Int) {
        val hint = mList[position]
        // indexOf is case-sensitive and finds only the first match; for hint "abcabc" and keyword
        // "bc", pos is 1 and the span covers indices 1 to 3.
        val pos = if (!TextUtils.isEmpty(keyword)) hint.indexOf(keyword) else -1
        if (pos >= 0) {
            val spannableString = SpannableString(hint)
            spannableString.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(ColorRes.highlight)),
                pos,
                pos + keyword.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.binding.label.text = spannableString
        } else {
            holder.binding.label.text = hint
        }

        // The listener is read when the row is tapped rather than when it is bound, so a listener
        // set after binding still receives the hint.
        ViewUtils.setFastClickListener(holder.itemView) { getListener()?.onHintClick(hint) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class HintViewHolder(val binding: SingleTextBinding9) : RecyclerView.ViewHolder(
        binding.root
    )
}
