/*
 * A bottom sheet that lists the given tags in a vertical RecyclerView with inset dividers. It
 * returns the index of the tapped tag through the callback. Tapping a tag or cancel closes it;
 * touching outside does not.
 */
package app.community.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.EdgeOffsetDecoration
import app.ui.binding.DialogSendPostTagBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.PostTitleData

class TagDialog(context: Context, private val mTagList: List<PostTitleData>) :
    Dialog(context, R.style.Dialog) {

    private val binding by lazy { DialogSendPostTagBinding.inflate(layoutInflater) }

    /**
     * Receives an index into mTagList, which the caller maps back to the tag.
     */
    private var callback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        // The list is built once in onCreate, so it shows the list given to the constructor.
        setupRecycler()
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    // 设置填充标签的recyclerview
    private fun setupRecycler() {
        val tagAdapter = TagAdapter(mTagList)
        binding.tagList.adapter = tagAdapter
        binding.tagList.layoutManager = LinearLayoutManager(context)
        // Draws a 1dp divider inset by 12dp at both ends.
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_1)
        val color = ContextCompat.getColor(context, R.color.color_30E2E2E2)
        val paddingStart = context.resources.getDimensionPixelSize(R.dimen.dp_12)
        val paddingEnd = context.resources.getDimensionPixelSize(R.dimen.dp_12)
        val decoration = EdgeOffsetDecoration(
            RecyclerView.VERTICAL,
            strokeWidth,  //分割线高度
            color, // 分割线颜色
            paddingStart, // 分割线开始位置偏移值
            paddingEnd // 分割线结束位置偏移值
        )
        binding.tagList.addItemDecoration(decoration)
        // 标签被点击,返回标签位置
        tagAdapter.setClickListener {
            callback?.invoke(it)
            this.dismiss()
        }

        // 关闭
        binding.tvCancel.setOnClickListener { this.dismiss() }
    }

}
