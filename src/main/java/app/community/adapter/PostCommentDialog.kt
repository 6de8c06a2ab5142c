/*
 * Comment and post composer dialog that starts as a bottom panel sized to its content and can
 * switch to a full-screen editor. Typing updates a character counter and enables publishing only
 * for non-empty text. Publishing hands the text to OnCommentSubmitListener and dismisses. The
 * rich-text tool panel reports image and game picks, which trigger the full-screen layout, and its
 * activity results must be forwarded by the host through onActivityResult.
 */
package app.community.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.ui.addTextChangeListener
import app.ui.binding.DialogPostCommentBinding
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer

/**
 * 发帖子，跟帖子评论的dialog
 */
class PostCommentDialog(private val mContext: Context) : Dialog(mContext, R.style.Dialog) {

    private val binding: DialogPostCommentBinding by lazy {
        DialogPostCommentBinding.inflate(layoutInflater)
    }

    private var listener: OnCommentSubmitListener? = null

    /**
     * Touches the lazy binding, so it works even before the dialog is first shown.
     */
    fun clearContent() {
        binding.etContent.setText("")
    }

    fun setListener(listener: OnCommentSubmitListener) {
        this.listener = listener
    }


    /**
     * Must be called by the host; results with null data are not forwarded.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            binding.fontStylePanel.onActivityResult(requestCode, resultCode, it)
        }
    }

    private fun bindListeners() {
        binding.etContent.addTextChangeListener({
            // Counts the characters of the current text, e.g. typing "hello" shows 5/2000; the
            // 2000 appears only in this label here.
            binding.tvCommentNum.text =
                "${it.toString().length}/2000"
            binding.tvPublish.isEnabled = it.toString().isNotEmpty()
        })
        binding.fontStylePanel.setCallback(object : RichTextToolContainer.ToolCallback {
            override fun onImageResult() {
                applyFullScreenLayout()
            }

            override fun onVideoResult() {
            }

            override fun onGameResult() {
                applyFullScreenLayout()
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvPublish.setOnClickListener {
            val content = binding.etContent.text.toString()
            // Guards the case where publish is clicked while the text is empty, showing a toast
            // instead of submitting.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showResIdToast(R.string.please_input_content)
                return@setOnClickListener
            }
            listener?.onSubmit(content)
            dismiss()
        }
    }

    /**
     * 占满屏幕
     */
    private fun applyFullScreenLayout() {
        // Switches from the bottom-panel size set in onCreate to full screen; nothing here
        // switches back.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        (binding.container.layoutParams as FrameLayout.LayoutParams).height =
            ViewGroup.LayoutParams.MATCH_PARENT
        binding.etContent.setPadding(0, 0, 0, 0)
        binding.etContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        binding.ivClose.visibility = View.VISIBLE
        binding.titleLine.visibility = View.VISIBLE
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // Cloning first keeps the container's existing constraints, so only the connections below
        // change.
        val set = ConstraintSet().apply {
            clone(binding.container)
        }
        set.connect(
            R.id.et_content, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT, context.resources.getDimensionPixelSize(R.dimen.dp_12)
        )
        // Height 0 means match-constraint: the editor stretches to fill the space between its
        // existing top constraint and the counter below it.
        set.constrainHeight(R.id.et_content, 0)
        set.connect(
            R.id.et_content,
            ConstraintSet.BOTTOM,
            R.id.tv_comment_num,
            ConstraintSet.TOP,
            context.resources.getDimensionPixelSize(R.dimen.dp_8)
        )
        set.connect(
            R.id.tv_comment_num,
            ConstraintSet.BOTTOM,
            R.id.line,
            ConstraintSet.TOP,
            context.resources.getDimensionPixelSize(R.dimen.dp_8)
        )

        // Dropping the left anchor and pinning top and bottom to the close icon centers the
        // publish button vertically on that icon's row.
        set.clear(R.id.tv_publish, ConstraintSet.LEFT)
        set.connect(R.id.tv_publish, ConstraintSet.TOP, R.id.iv_close, ConstraintSet.TOP)
        set.connect(R.id.tv_publish, ConstraintSet.BOTTOM, R.id.iv_close, ConstraintSet.BOTTOM)
        set.applyTo(binding.container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        // Lets the window resize above the soft keyboard so the input stays visible.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindListeners()
    }

    override fun show() {
        super.show()
        // Done after super.show because the first show runs onCreate, which sets the content view.
        binding.etContent.requestFocus()
    }

    interface OnCommentSubmitListener {
        fun onSubmit(content: String)
    }
}
