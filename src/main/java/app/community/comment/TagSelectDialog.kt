/*
 * Shows a bottom sheet listing the tags in a vertical RecyclerView with inset divider lines, and
 * reports the tapped row's position to a lambda the caller sets, before closing. Outside taps do
 * not cancel it, and the emptyText view acts as its close control.
 */
package app.community.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.ResourceIdTriple
import app.ui.binding.RecyclerEmptyBinding
import app.ui.SpacingItemDecoration
import com.galravex.legendbox.main.community.bean.PostTitleData

/**
 * 标签选择弹窗
 */
class TagSelectDialog(context: Context, private val tags: List<PostTitleData>) :
    Dialog(context, ResourceIdTriple.dialogTheme) {

    private val binding by lazy { RecyclerEmptyBinding.inflate(layoutInflater) }
    /**
     * Receives the position that TagAdapter reports for the tapped row.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        bindTags()
    }

    private fun bindTags() {
        val adapter = TagAdapter(tags)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider's thickness and color, and its equal start and end insets, all come from
        // resources.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(
            orientation = LinearLayoutManager.VERTICAL,
            height = context.resources.getDimensionPixelSize(DimenRes.dividerHeight),
            lineColor = ContextCompat.getColor(context, ColorRes.divider),
            marginStart = context.resources.getDimensionPixelSize(DimenRes.dividerMargin),
            marginEnd = context.resources.getDimensionPixelSize(DimenRes.dividerMargin)
        ))
        // The lambda runs before dismiss, and a tap with no listener set still closes the sheet.
        adapter.setOnItemClickListener { position ->
            listener?.invoke(position)
            dismiss()
        }
        binding.emptyText.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(v: View) { dismiss() }

    fun setListener(l: (Int) -> Unit) { listener = l }
}
