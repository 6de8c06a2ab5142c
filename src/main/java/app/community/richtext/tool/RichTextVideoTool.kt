/*
 * Toolbar button that lets the rich text editor pick a video; it rejects files over 50 MB and
 * copies accepted ones in the background. onActivityResult reads the picked video's path and
 * duration from the media store and stores the duration in pickedDuration. It then starts the copy
 * with a handler, and the handler's message later pairs the returned path with that stored
 * duration for the listener.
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
import community.media.MediaFileCopier
import app.ids.DrawableRes
import app.ids.StringRes
import app.util.ToastUtils
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer
import java.io.File
import java.math.BigDecimal

class RichTextVideoTool(container: RichTextToolContainer) : RichTextTool(container) {
    private var listener: VideoPickListener? = null
    private var enabled = true
    /**
     * Shared between onActivityResult and VideoHandler and overwritten on each accepted pick. A
     * copy that finishes after a newer accepted pick therefore reports the newer duration.
     */
    private var pickedDuration = 0L
    private val handler: Handler by lazy{
        VideoHandler()

    }

    fun setListener(listener: VideoPickListener?) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        val button = view as ImageButton
        if (enabled) button.setImageResource(DrawableRes.VIDEO_ON) else button.setImageResource(
            DrawableRes.VIDEO_OFF
        )
    }

    override fun createView(context: Context): View {
        val button = ImageButton(context)
        button.setImageResource(DrawableRes.VIDEO)
        view = button
        view.setOnClickListener(View.OnClickListener {
            if (enabled) {
                openVideoPicker()
            } else {
                val msg =
                    context.resources.getString(StringRes.LIMIT_REACHED, RichTextEditView.getMaxVideoCount())
                ToastUtils.show(msg)
            }
        })
        return view
    }

    private fun bytesToMegabytes(bytes: Long): Double {
        return (java.math.BigDecimal(
            (bytes / 1024.0 / 1024).toString()
        ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
    }

    override fun onStateChanged(changed: Boolean, left: Int, top: Int, right: Int) {}
    override fun refresh() {}
    override fun onSizeChanged(selStart: Int, selEnd: Int) {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only request code 2 is handled, and resultCode is not checked.
        if (requestCode == 2) {
            val uri = data.data
            if (uri != null) {
                // Columns are read by index, so this order fixes the reads below: 0 is path, 1 is
                // duration, 2 is size and 3 is display name.
                var projection = arrayOf(MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DISPLAY_NAME)
                var cursor = getEditText().context.contentResolver.query(uri, projection, null, null, null)
                if (cursor != null) {
                    // An empty result closes the cursor and stops. A null cursor or a null path
                    // also ends the pick without starting a copy.
                    if (!cursor.moveToFirst()) { cursor.close(); return }
                    var path = cursor.getString(0)
                    var duration = cursor.getLong(1)
                    var size = cursor.getString(2)
                    var displayName = cursor.getString(3)
                    cursor.close()
                    if (path != null) {

                        var file = File(path)
                        // The size limit is measured from the file at the DATA path, not from the
                        // SIZE column.
                        val fileSize: Long = file.length()
                        val megaBytes = bytesToMegabytes(fileSize)
                        if (megaBytes > 50)
                            ToastUtils.showRes(StringRes.VIDEO_TOO_LARGE)
                        else {
                            // Set before the copy starts so the handler can read it when the path
                            // arrives.
                            pickedDuration = duration
                            MediaFileCopier.copyAsync(getEditText().context, uri, handler)
                        }
                    }
                }
            }
        }
    }

    fun openVideoPicker() {
        // This tool casts the edit text's context instead of using activity, so that context must
        // be an Activity.
        val activity = getEditText().context as Activity
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        activity.startActivityForResult(intent, 2)
    }

    interface VideoPickListener {
        fun onVideoPicked(path: String?, duration: Long)
    }

    private inner class VideoHandler : Handler() {
        override fun handleMessage(msg: Message) {
            val path = msg.obj as String
            // Passes on the duration read from the cursor for the most recent accepted pick.
            listener?.onVideoPicked(path, pickedDuration)

        }
    }
}
