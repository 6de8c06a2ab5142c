/*
 * A bottom sheet of post actions: share, modify, delete, follow, collect and cancel. Items are
 * revealed through the show* methods. The review status passed in greys out and blocks share and
 * modify. The follow and collect labels reflect the states passed in. Each allowed action
 * dismisses the dialog and then calls the matching Listener method.
 */
package app.community.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.core.content.ContextCompat
import app.ui.binding.DialogPostMoreBinding
import app.util.ToastUtil
import com.galravex.legendbox.R

/**
 * 更多操作弹窗
 */
class PostMoreDialog(
    context: Context,
    val postStatus: Int,
    private val followStatus: Int = 0,
    private val collected: Boolean = false
) : Dialog(context, R.style.Dialog) {

    /**
     * The binding is lazy so the show* methods can run before onCreate. onCreate then sets this
     * same inflated view as the content.
     */
    private val binding by lazy { DialogPostMoreBinding.inflate(layoutInflater) }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * 显示收藏，下方还有可见项时显示分割线
     */
    fun showCollect() {
        binding.tvCollect.visibility = View.VISIBLE
        // Divider visibility is decided from the other items at call time, and no method hides a
        // divider again. Callers should therefore reveal items in the order share, modify, delete,
        // follow, collect. For example, calling showCollect before showShare leaves lineCollect
        // hidden even after share appears.
        if (binding.tvShare.visibility == View.VISIBLE
            || binding.tvModify.visibility == View.VISIBLE
            || binding.tvDelete.visibility == View.VISIBLE
            || binding.tvFollow.visibility == View.VISIBLE
        ) binding.lineCollect.visibility = View.VISIBLE
    }

    fun showDelete() {
        // Only share and modify are checked here, so only those two count as items below delete.
        binding.tvDelete.visibility = View.VISIBLE
        if (binding.tvShare.visibility == View.VISIBLE
            || binding.tvModify.visibility == View.VISIBLE
        ) binding.lineDelete.visibility = View.VISIBLE
    }

    fun showFollow() {
        binding.tvFollow.visibility = View.VISIBLE
        if (binding.tvShare.visibility == View.VISIBLE
            || binding.tvModify.visibility == View.VISIBLE
            || binding.tvDelete.visibility == View.VISIBLE
        ) binding.lineFollow.visibility = View.VISIBLE
    }

    fun showModify() {
        binding.tvModify.visibility = View.VISIBLE
        if (binding.tvShare.visibility == View.VISIBLE) binding.lineModify.visibility =
            View.VISIBLE
    }

    fun showShare() {
        // Share gets no divider of its own, because no item is checked below it.
        binding.tvShare.visibility = View.VISIBLE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // Touching outside does not close the dialog; the cancel text or an action does.
        setCanceledOnTouchOutside(false)
        setupClickListeners()

//        审核状态 0 待审核 1 通过 2 不通过
        // 设置控件
        if (postStatus == 0) {
            binding.tvShare.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_25000000
                )
            )
            binding.tvModify.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_25000000
                )
            )
        } else if (postStatus == 2) {
            binding.tvShare.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_25000000
                )
            )
        }

        if (collected) {
            binding.tvCollect.text = context.resources.getString(R.string.collecting)
        } else {
            binding.tvCollect.text = context.resources.getString(R.string.collect)
        }
        // Only 1 counts as followed. Any other value, including the default 0, shows the follow
        // label.
        if (followStatus == 1) {
            binding.tvFollow.text = context.resources.getString(R.string.following)
        } else {
            binding.tvFollow.text = context.resources.getString(R.string.follow)
        }
    }

    private fun setupClickListeners() {
        // 分享
        binding.tvShare.setOnClickListener {
            // A blocked click shows a toast and keeps the dialog open.
            if (postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
                return@setOnClickListener
            } else if (postStatus == 2) {
                ToastUtil.showResIdToast(R.string.post_checking_defeat)
                return@setOnClickListener
            }
            // The dialog is dismissed before the callback runs. With no listener set, the tap just
            // closes the dialog.
            this.dismiss()
            listener?.onShare()
        }
        // 修改
        binding.tvModify.setOnClickListener {
            // Modify is blocked only while the post is pending, so a rejected post can still be
            // modified.
            if (postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
                return@setOnClickListener
            }
            this.dismiss()
            listener?.onModify()
        }
        // 删除
        binding.tvDelete.setOnClickListener {
            this.dismiss()
            listener?.onDelete()
        }
        // 关注
        binding.tvFollow.setOnClickListener {
            this.dismiss()
            listener?.onFollow()
        }
        // 收藏
        binding.tvCollect.setOnClickListener {
            this.dismiss()
            listener?.onCollect()
        }
        // 取消
        binding.cancelText.setOnClickListener { this.dismiss() }
    }

    interface Listener {
        fun onShare()

        fun onModify()

        fun onDelete()

        fun onFollow()

        fun onCollect()
    }

}
