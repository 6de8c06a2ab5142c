/*
 * Holds the rich text editor's tool buttons in a LinearLayout and relays events between the editor
 * and each tool. Each add*Tool method builds a tool and registers it through addToolItem. The
 * image, video and game tools are also kept in their own fields, with a selection callback that
 * inserts the chosen item into the current edit view. setEditView passes the edit view to the
 * tools registered so far, and tools added afterwards do not get it through this method. Cursor
 * and text changes go to all tools in registration order, and activity results are routed by
 * request code to one tool and to the ToolCallback.
 */
package com.galravex.legendbox.main.community.richtext.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.common.core.main.community.richtext.tool.EmojiTool
import app.community.richtext.tool.GameInsertTool
import app.community.richtext.tool.ImageInsertTool
import app.community.richtext.tool.RichTextTool
import app.common.core.main.community.richtext.tool.StyleTool
import app.community.richtext.tool.VideoInsertTool
import app.util.DensityUtils
import com.galravex.legendbox.R

/**
 * 富文本编辑器的工具container。这里容纳所有功能，
 * 包括工具栏action UI
 */
class RichTextToolContainer @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * These three are kept apart from toolItems so enable flags and activity results can reach
     * these specific tools; each is null until its add method runs.
     */
    private var imageTool: ImageInsertTool? = null
    private var videoTool: VideoInsertTool? = null
    private var gameTool: GameInsertTool? = null
    /**
     * Only stored for getActivity; nothing else in this class reads it.
     */
    private var activity: Activity? = null

    private var callback: ToolCallback? = null
    /**
     * Read when an insert callback fires, not when it is created, so a selection made before
     * setEditView is dropped by the safe call.
     */
    private var editView: RichTextEditView? = null
    /**
     * Every registered tool in registration order, including tools whose createView returned null
     * and so show no button.
     */
    private val toolItems = mutableListOf<RichTextTool>()
    /**
     * Set only by setRestoring and passed unchanged to every tool on each text change.
     */
    private var restoring = false
    /**
     * Left gap before each button: 10dp converted to pixels and truncated to Int.
     */
    private val margin =
        DensityUtils.dp2px(10).toInt()
    private val padding = DensityUtils.dp2px(10).toInt()

    init {
        gravity = Gravity.NO_GRAVITY
    }

    fun getActivity(): Activity? = activity

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setCallback(callback: ToolCallback) {
        this.callback = callback
    }

    fun addStyleTool() {
        val styleTool = StyleTool(this)
        addToolItem(styleTool)
    }

    fun addGameTool() {
        val gameTool = GameInsertTool(this)
        this.gameTool = gameTool
        addToolItem(gameTool)
        // Assigned after registration; this is harmless because the callback only fires on a later
        // selection and reads editView at that time.
        gameTool.callback = object : GameInsertTool.GameSelectedCallback {
            override fun onGameSelected(gameId: Int, gameName: String?, coverUrl: String?) {
                editView?.insertGame(gameId, gameName, coverUrl)
            }
        }
    }

    fun addImageTool() {
        val imageTool = ImageInsertTool(this)
        this.imageTool = imageTool
        addToolItem(imageTool)
        imageTool.callback = object : ImageInsertTool.ImageSelectedCallback {
            override fun onImageSelected(path: String?) {
                editView?.insertImage(path)
            }
        }
    }

    fun addEmojiTool() {
        val emojiTool = EmojiTool(this)
        addToolItem(emojiTool)
    }

    fun addVideoTool() {
        val videoTool = VideoInsertTool(this)
        this.videoTool = videoTool
        addToolItem(videoTool)
        videoTool.callback = object : VideoInsertTool.VideoSelectedCallback {
            override fun onVideoSelected(videoPath: String?, duration: Long) {
                // Only the path and duration come from the tool; the second argument is always
                // null here.
                editView?.insertVideo(videoPath, null, duration)
            }
        }
    }

    fun setEditView(editView: RichTextEditView) {
        this.editView = editView
        for (item in toolItems) {
            item.setEditView(editView)
        }
    }

    fun setGameEnable(isEnable: Boolean) {
        // Has no effect if addGameTool was never called.
        gameTool?.enabled = isEnable
    }

    fun setImageEnable(isEnable: Boolean) {
        imageTool?.enabled = isEnable
    }

    fun setVideoeEnable(isEnable: Boolean) {
        videoTool?.enabled = isEnable
    }

    // 工具栏添加子项view
    fun addToolItem(toolItem: RichTextTool) {
        toolItems.add(toolItem)
        // A tool without a view is still kept in toolItems, so it still receives selection and
        // text events.
        val itemView = toolItem.createView(mContext) ?: return
        itemView.setBackgroundColor(Color.TRANSPARENT)
        // Each button is a fixed dp_40 square with a left margin only, so the first button is also
        // inset from the container's edge.
        val param = LayoutParams(
            mContext.resources
                .getDimensionPixelSize(R.dimen.dp_40),
            mContext.resources
                .getDimensionPixelSize(R.dimen.dp_40)
        )
        param.setMargins(margin, 0, 0, 0)
        itemView.layoutParams = param
        itemView.setPadding(padding, padding, padding, padding)
        addView(itemView)
    }

    /**
     * 输入框光标变化
     */
    fun onSelectionChanged(selStart: Int, selEnd: Int) {
        for (item in toolItems) {
            // The selection range is passed on unchanged; tools are called in the order they were
            // added.
            item.onSizeChanged(selStart, selEnd)
        }
    }

    /**
     * 输入框文本变化
     */
    fun onTextChanged(inputStart: Int, inputEnd: Int, count: Int) {
        for (item in toolItems) {
            item.onStateChanged(restoring, inputStart, inputEnd, count)
        }
    }

    fun setRestoring(isRestore: Boolean) {
        restoring = isRestore
    }

    /**
     * 活动结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Codes 1, 2 and 3 go to the image, video and game tools, and any other code is ignored.
        // For image and video the ToolCallback runs before the tool handles the result; for game
        // it runs after.
        when (requestCode) {
            1 -> {
                // Returns without notifying the callback when the matching tool was never added.
                if (imageTool == null) return
                callback?.onImageResult()
                imageTool?.onActivityResult(requestCode, resultCode, data)
            }

            2 -> {
                if (videoTool == null) return
                callback?.onVideoResult()
                videoTool?.onActivityResult(requestCode, resultCode, data)
            }

            3 -> {
                if (gameTool == null) return
                gameTool?.onActivityResult(requestCode, resultCode, data)
                callback?.onGameResult()
            }
        }
    }

    interface ToolCallback {
        fun onGameResult()
        fun onVideoResult()
        fun onImageResult()
    }

}
