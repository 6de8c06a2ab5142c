/*
 * Rich-text toolbar button that opens PostGameSelectActivity and passes the chosen game to
 * callback. createView builds the ImageButton. Its click opens the selector, or, while enabled is
 * false, shows a toast with the parser's maximum game count. The host must forward its
 * onActivityResult here, and request code 3 links that launch to its result.
 */
package app.community.richtext.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer
import com.galravex.legendbox.main.community.view.PostGameSelectActivity

class GameInsertTool(container: RichTextToolContainer) : RichTextTool(container) {

    fun interface GameSelectedCallback {
        fun onGameSelected(gameId: Int, name: String?, coverUrl: String?)
    }

    var callback: GameSelectedCallback? = null

    /**
     * The setter casts the lateinit view, so createView must run before enabled is assigned, or
     * the access throws.
     */
    var enabled = true
        set(value) {
            field = value
            if (value)
                (view as ImageButton).setImageResource(R.drawable.ic_game_n)
            else
                (view as ImageButton).setImageResource(R.drawable.ic_game_d)
        }

    override fun createView(context: Context): View {
        view = ImageButton(context)
        (view as ImageButton).setImageResource(R.drawable.btn_insert_game)
        view.setOnClickListener {
            if (enabled)
                openGameSelector()
            else
                ToastUtil.showToast(
                    context.resources
                        .getString(R.string.at_most_game_num, RichTextEditView.PARSER.getMaxGameCount())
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

    fun openGameSelector() {
        // With no activity from the container, the click silently does nothing.
        val mActivity: Activity = activity ?: return

        mActivity.startActivityForResult(
            Intent(mActivity, PostGameSelectActivity::class.java),
            3
        )

    }

    /**
     * resultCode is not read. A missing game_id extra yields 0 and missing strings yield null, and
     * all of them are still sent to callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            3 -> {
                val gameId = data.getIntExtra("game_id", 0)
                val gameName = data.getStringExtra("game_name")
                val gameCoverUrl = data.getStringExtra("game_cover_url")
                callback?.onGameSelected(gameId, gameName, gameCoverUrl)

            }
        }
    }
}
