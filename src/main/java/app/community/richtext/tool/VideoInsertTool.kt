/*
 * Rich-text toolbar button that lets the user pick a video, checks its size and hands it to
 * ImageSaver. The host forwards onActivityResult. For request VIDEO, the picked Uri is queried for
 * its MediaStore path, files over 50 MB only show a toast, and otherwise ImageSaver.saveUri gets
 * the Uri and handler. handler then sends the returned string to callback, always with duration 0.
 */
package app.community.richtext.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import app.community.image.ImageSaver
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer
import java.io.File
import java.math.BigDecimal

class VideoInsertTool(container: RichTextToolContainer) : RichTextTool(container) {

    fun interface VideoSelectedCallback {
        fun onVideoSelected(videoPath: String?, duration: Long)
    }

    var callback: VideoSelectedCallback? = null

    /**
     * Casts the lateinit view, so createView must run before this is assigned.
     */
    var enabled = true
        set(value) {
            field = value
            if (value)
                (view as ImageButton).setImageResource(R.drawable.ic_video_n)
            else
                (view as ImageButton).setImageResource(R.drawable.ic_video_d)
        }

    override fun createView(context: Context): View {
        view = ImageButton(context)
        (view as ImageButton).setImageResource(R.drawable.btn_insert_video)
        view.setOnClickListener {
            if (enabled)
                openVideoPicker()
            else
                ToastUtil.showToast(
                    context.resources
                        .getString(R.string.at_most_video_num, RichTextEditView.PARSER.getMaxVideoCount())
                )
        }
        return view
    }

    override fun refresh() {

    }

    override fun onSizeChanged(w: Int, h: Int) {

    }

    override fun onStateChanged(changed: Boolean, left: Int, top: Int, right: Int) {

    }

    /**
     * Handler() binds to the Looper of the thread that first reads this lazy property, and msg.obj
     * must be a String or the cast throws.
     */
    private val handler: Handler by lazy {
        object : Handler() {
            override fun handleMessage(msg: Message) {
                callback?.onVideoSelected(msg.obj as String, 0)
            }
        }
    }

    private fun openVideoPicker() {
        // Takes the Activity from the focused EditText's context, not from the container as the
        // other tools do. A context that is not an Activity throws ClassCastException.
        val mActivity = getEditText().context as Activity
        mActivity.startActivityForResult(
            Intent(Intent.ACTION_PICK).apply {
                type = "video/*"
            },
            VIDEO
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            VIDEO -> {
                val imageUri = data.data

                if (imageUri != null) {
                    val proj = arrayOf(
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DISPLAY_NAME
                    )
                    // Cursor indices 0 to 3 follow the order of proj: path, duration, size and
                    // display name.
                    val c = getEditText().context.contentResolver.query(imageUri, proj, null, null, null)
                    if (c != null) {
                        // An empty cursor is closed and nothing further happens.
                        if (!c.moveToFirst()) { c.close(); return }
                        val videoPath = c.getString(0)
                        val videoTime = c.getLong(1)
                        val videoSize = c.getString(2)
                        val videoName = c.getString(3)
                        c.close()
                        // A null DATA path skips saving entirely, whereas the image tool still
                        // saves when the path is unknown.
                        if (videoPath != null) {

                            val f = File(videoPath)
                            // Example: 52,428,800 bytes is exactly 50.0 and passes, while
                            // 52,500,000 bytes rounds to 50.07 and is rejected. A file that cannot
                            // be read reports length 0 and passes.
                            if (bytesToMb(f.length()) > 50) {
                                ToastUtil.showResIdToast(R.string.video_size_50M)
                                return
                            }
                            ImageSaver.saveUri(getEditText().context, imageUri, handler)
                        }
                    }

                }
            }
        }
    }

    /**
     * 单位转换Mb
     *
     * @param bytes B
     * @return Mb
     */
    fun bytesToMb(bytes: Long): Double {
        // Divides by 1024 twice and rounds HALF_UP to two decimals through a string-built
        // BigDecimal, the same as ImageInsertTool.bytesToMb.
        val bg = BigDecimal((bytes / 1024.toDouble() / 1024.toDouble()).toString())
        val valueBg = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
        return valueBg.toDouble()
    }

    companion object {
        /**
         * Request code checked in onActivityResult. It differs from IMAGE (1) and from the game
         * selector's 3.
         */
        const val VIDEO = 2
    }
}
