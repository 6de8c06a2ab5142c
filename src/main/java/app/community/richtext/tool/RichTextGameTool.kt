/*
 * Toolbar button that lets the rich text editor attach a game. While enabled, a tap opens the game
 * picker screen with request code 3. While disabled, a tap shows a limit toast built from the
 * editor's maximum game count. The hosting screen must forward its result to onActivityResult,
 * which reads the chosen game's id, name and cover url and hands them to the listener.
 */
package app.community.richtext.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import app.ids.DrawableRes
import app.ids.StringRes
import app.util.ToastUtils
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer
import com.galravex.legendbox.main.community.view.PostGameSelectActivity

class RichTextGameTool(container: RichTextToolContainer) : RichTextTool(container) {
    private var listener: GameSelectListener? = null
    private var enabled = true
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // view is assigned only in createView, so this cast needs createView to have run first.
        val button = view as ImageButton
        if (enabled) button.setImageResource(DrawableRes.GAME_ON) else button.setImageResource(
            DrawableRes.GAME_OFF
        )
    }

    fun setListener(listener: GameSelectListener?) {
        this.listener = listener
    }

    override fun createView(context: Context): View {
        val button = ImageButton(context)
        button.setImageResource(DrawableRes.GAME)
        view = button
        view.setOnClickListener(View.OnClickListener {
            if (enabled) {
                openGameSelect()
            } else {
                val msg = context.resources.getString(StringRes.LIMIT_REACHED, RichTextEditView.getMaxGameCount())
                ToastUtils.show(msg)
            }
        })
        return view
    }

    override fun onStateChanged(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int
    ) {
    }

    override fun refresh() {}
    override fun onSizeChanged(selStart: Int, selEnd: Int) {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only request code 3 is handled, and resultCode is not checked. A missing game_id extra
        // arrives as 0, and missing strings arrive as null.
        if (requestCode == 3) {
            val gameId = data.getIntExtra("game_id", 0)
            val gameName = data.getStringExtra("game_name")
            val gameCoverUrl = data.getStringExtra("game_cover_url")
            listener?.onGameSelected(gameId, gameName, gameCoverUrl)
        }
    }

    fun openGameSelect() {
        // With no activity the tap does nothing.
        val activity: Activity? = activity
        if (activity != null) {
            val intent = Intent(activity, PostGameSelectActivity::class.java)
            activity.startActivityForResult(intent, 3)
        }
    }

    interface GameSelectListener {
        fun onGameSelected(gameId: Int, gameName: String?, gameCoverUrl: String?)
    }
}
