/*
 * Shows a bottom-anchored dialog with a rich-text editor and its tool bar for writing a comment.
 * onCreate sets the content and window, then bindEvents links editor and tool container, keeps the
 * counter and submit state current, and switches to full screen through setupLayout when an image
 * or game tool returns. Tapping submit registers an HTML listener on RichTextPublisher and then
 * submits the editor data. The resulting HTML goes to the CommentSubmitListener before the dialog
 * closes. The context must be an Activity, and the host must forward onActivityResult so tool
 * pickers can deliver results.
 */
package app.community.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.R
import community.media.RichTextPublisher
import app.ui.binding.RichTextEditorBinding2
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer

/**
 * 评论编辑弹窗，使用工具栏后切换为全屏布局
 */
class CommentEditDialog(private val context: Context) : Dialog(context, R.style.CommentDialog) {


    /**
     * Inflated lazily on first access, which is normally setContentView in onCreate.
     */
    private val binding by lazy { RichTextEditorBinding2.inflate(layoutInflater) }
    /**
     * If unset, a submitted comment is not reported, but the dialog still closes.
     */
    private var listener: CommentSubmitListener? = null

    /**
     * 评论提交回调接口
     */
    interface CommentSubmitListener {
        fun onSubmit(content: String)
    }

    fun clearContent() {
        val editText = binding.editView
        editText.getFocusEditText().setText("")
    }

    /**
     * Switches the dialog to full screen once the image or game tool is used. Window and content
     * fill the parent, the close button and divider appear, and the constraints are rebuilt.
     */
    fun setupLayout() {
        // Replaces the WRAP_CONTENT height set in onCreate, so the window grows to full height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_background))
        (binding.contentLayout.layoutParams as FrameLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.editView.setPadding(0, 0, 0, 0)
        binding.editView.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_background))
        binding.imageButton.visibility = View.VISIBLE
        binding.bottomDivider.visibility = View.VISIBLE
        binding.countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // Cloning starts from the current constraints, so applying the set changes only the
        // connections altered below.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        // Pins stack_top's right edge to the parent's right edge.
        constraintSet.connect(
            R.id.stack_top,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            context.resources.getDimensionPixelSize(R.dimen.spacing_end)
        )
        // MATCH_CONSTRAINT lets the width stretch between its horizontal constraints instead of
        // wrapping.
        constraintSet.constrainWidth(R.id.stack_top, ConstraintSet.MATCH_CONSTRAINT)
        // Together with the next connect, this stacks top, middle and bottom vertically with
        // spacing_vertical gaps.
        constraintSet.connect(
            R.id.stack_top,
            ConstraintSet.BOTTOM,
            R.id.stack_middle,
            ConstraintSet.TOP,
            context.resources.getDimensionPixelSize(R.dimen.spacing_vertical)
        )
        constraintSet.connect(
            R.id.stack_middle,
            ConstraintSet.BOTTOM,
            R.id.stack_bottom,
            ConstraintSet.TOP,
            context.resources.getDimensionPixelSize(R.dimen.spacing_vertical)
        )
        // With the left constraint removed and top and bottom tied to align_anchor, aligned_view
        // is vertically aligned with the anchor.
        constraintSet.clear(R.id.aligned_view, ConstraintSet.LEFT)
        constraintSet.connect(R.id.aligned_view, ConstraintSet.TOP, R.id.align_anchor, ConstraintSet.TOP)
        constraintSet.connect(R.id.aligned_view, ConstraintSet.BOTTOM, R.id.align_anchor, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.contentLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding here triggers the lazy inflation.
        setContentView(binding.root)


        // 设置对话框样式
        window?.apply {
            setLayout(
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(android.view.Gravity.BOTTOM)
            // ADJUST_RESIZE shrinks the window for the keyboard, so the bottom-anchored editor
            // stays above it.
            setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        bindEvents()
    }

    /**
     * 绑定事件
     */
    private fun bindEvents() {
        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        binding.toolContainer.setActivity(context as Activity)
        binding.toolContainer.addImageTool()
        binding.toolContainer.addGameTool()
        binding.toolContainer.addStyleTool()
        // Editor and tool container hold references to each other, so each side must be set.
        binding.editView.setToolContainer(binding.toolContainer)
        binding.toolContainer.setEditView(binding.editView)
        binding.editView.setListener(object : RichTextEditView.OnContentChangeListener {
            override fun onCountChanged(length: Int) {
                // Shows the current length against the fixed limit 2000.
                binding.titleText.text = "$length/2000"
            }

            override fun onEmptyChanged(changed: Boolean) {
                // Submit is enabled from hasContent rather than the changed flag, so the state
                // always matches the editor.
                binding.hintText.isEnabled = binding.editView.hasContent()
            }

        })
        // Image and game results switch to the full-screen layout; video results change nothing.
        binding.toolContainer.setCallback(object : RichTextToolContainer.ToolCallback {
            override fun onImageResult() {
                setupLayout()
            }

            override fun onGameResult() {
                setupLayout()
            }

            override fun onVideoResult() {
            }
        })
        // 关闭按钮
        binding.imageButton.setOnClickListener {
            dismiss()
        }
        binding.hintText.setOnClickListener {
            // The listener is registered before submitting, so it is in place whenever the HTML
            // becomes ready.
            RichTextPublisher.setOnHtmlReadyListener(object : RichTextPublisher.OnHtmlReadyListener {
                override fun onHtmlReady(content: String) {
                    listener?.onSubmit(content)
                    dismiss()
                }
            })
            RichTextPublisher.submitRichText(
                System.currentTimeMillis(),
                binding.editView.getEditData3()
            )

        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            // Forwarded only when data is non-null; results without an Intent are dropped.
            binding.toolContainer.onActivityResult(requestCode, resultCode, it)
        }
    }

    /**
     * 设置提交回调
     */
    fun setListener(listener: CommentSubmitListener) {
        this.listener = listener
    }

    override fun show() {
        // Focus is requested after super.show, once the dialog's views are attached.
        super.show()
        // 输入框获取焦点
        binding.editView.requestFocus()
    }

}
