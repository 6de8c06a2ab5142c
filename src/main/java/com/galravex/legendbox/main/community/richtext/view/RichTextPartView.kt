/*
 * Renders a stored rich-text post string as a read-only vertical stack: a text block of up to
 * three lines, then either a video player or an image grid, then an optional game card.
 * renderContent parses the string with RichTextEditView.parseRichText. It keeps the first text,
 * the first video and the first game id, plus every image URL, and inflates one binding per kind
 * in that order. The game card is filled from the GameSelectModel2 cache, or after loadGameInfo
 * reports back through gameInfoListener, which is handed to the cache only while the view is
 * attached. A LayoutTransition animates child changes and is switched off around programmatic
 * inserts and removals.
 */
package com.galravex.legendbox.main.community.richtext.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.PostImage3Binding
import app.ui.binding.PostImageItemBinding
import app.ui.binding.PostImageItemBinding2
import app.ui.binding.PostVideoBinding
import app.ui.binding.RichTextGameBinding
import app.community.image.ImageViewerDialog
import app.community.gameselect.GameSelectModel2
import app.image.glide.WMHtml
import app.ui.setOnFastClickListener
import app.util.DensityUtils
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.bean.VideoBean
import java.text.DecimalFormat

class RichTextPartView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Callback for a click on the game card; it receives the game id that renderContent collected.
     */
    fun interface OnPartClickListener {
        fun onPartSelected(gameId: Int)
    }

    /**
     * Assigned by setupTransitions from init, so it is set before addTextView or mergeWithPrevious
     * restore layoutTransition to it.
     */
    private lateinit var transitioner: LayoutTransition

    private var editIndex = 0
    /**
     * The TextView most recently created by addTextView; renderContent writes the post text into
     * it right after adding it.
     */
    private var textView: TextView? = null
    /**
     * setGameInfo returns early while this is null, so game info that arrives before any card is
     * inflated is not shown.
     */
    private var gameBinding: RichTextGameBinding? = null     //游戏item的绑定


    private var listener: OnPartClickListener? = null

    /**
     * The last string passed to renderContent; an identical string, including a repeated null,
     * skips the rebuild.
     */
    private var content: String? = null

    /**
     * These raw numbers apply only when no attributes are passed. With attributes, init replaces
     * them with the styled values or with dp-converted fallbacks. itemSpacing is used as a pixel
     * top margin, and textSize is applied as a pixel size.
     */
    private var itemSpacing = 8
    private var textSize = 14
    /**
     * With attributes present, the fallback is R.color.color_80000000 instead of this black.
     */
    private var textColor = Color.parseColor("#000000")
    private var lineSpacing = 6

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.RichTextPartView)
            itemSpacing = typedArray.getInteger(
                R.styleable.RichTextPartView_rt_editor_view_space,
                DensityUtils.dp2px(8).toInt()
            )
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.RichTextPartView_rt_editor_text_size,
                DensityUtils.dp2px(14).toInt()
            )
            lineSpacing =
                typedArray.getDimensionPixelSize(R.styleable.RichTextPartView_rt_editor_text_line_space, DensityUtils.dp2px(6).toInt())
            // The attribute set is read once here, and recycle releases the TypedArray afterwards.
            textColor = typedArray.getColor(
                R.styleable.RichTextPartView_rt_editor_text_color,
                ContextCompat.getColor(mContext, R.color.color_80000000)
            )
            typedArray.recycle()
        }

        orientation = VERTICAL
        setupTransitions()
    }

    /**
     * Property initializers run in declaration order, so this cache is created after init; init
     * never touches it.
     */
    private val gameInfoCache = GameSelectModel2()
    /**
     * Seeding the cache lets renderContent fill the game card from findGameById without a load.
     */
    fun setSaveGameInfoList(gameInfoList: MutableList<GameInfoData>) {
        gameInfoCache.setGameInfoList(gameInfoList)
    }

    /**
     * The listener is set on the cache only between attach and detach, so it is cleared once the
     * view leaves its window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //注册游戏信息监听
        gameInfoCache.setListener2(gameInfoListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //移除游戏信息监听
        gameInfoCache.setListener2(null)
    }

    /**
     * Writes whatever game the cache reports into the current card through setGameInfo.
     */
    private val gameInfoListener = object : GameSelectModel2.OnGameSelectedListener {
        override fun onGameSelected(item: GameInfoData, data: Map<String, Any>?) {
            setGameInfo(item)
        }
    }

    /**
     * 更新游戏布局上的游戏信息
     */
    private fun setGameInfo(gameData: GameInfoData) {
        val dataBinding = gameBinding ?: return

        //游戏图标
        dataBinding.gameLogo.setImageURI(gameData.gameLogo)
        //游戏名称
        dataBinding.tvGameName.text = gameData.gameName

        //游戏版本
        val versionName = gameData.versionName
        // The version row is shown when either value is present, and the two values are joined by
        // a space and trimmed. For example, version "1.2" with no tag gives "1.2 " and then "1.2".
        val tagName: String? = gameData.tagName
        if (!versionName.isNullOrEmpty() || !tagName.isNullOrEmpty()) {
            dataBinding.tvVersion.visibility = View.VISIBLE
            dataBinding.tvVersion.text = ((versionName ?: "") + " " + (tagName ?: "")).trim()
        }

        //游戏人气
        if (gameData.gamePopular < 10000) {
            dataBinding.tvPopular.text = "总人气 " + gameData.gamePopular.toString()
        } else {
            val format =
                DecimalFormat("0.0").format(gameData.gamePopular * 1.0 / 10000)
            dataBinding.tvPopular.text = "总人气 " + format + "w"
        }
    }

    /**
     * Builds the 300 ms transition used for child changes and installs a listener that triggers
     * mergeWithPrevious.
     */
    fun setupTransitions() {
        transitioner = LayoutTransition()
        layoutTransition = transitioner
        transitioner.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition,
                container: ViewGroup,
                view: View,
                transitionType: Int
            ) {

            }

            override fun endTransition(
                transition: LayoutTransition,
                container: ViewGroup,
                view: View,
                transitionType: Int
            ) {
                // The merge runs only after a CHANGE_DISAPPEARING (siblings moving after a
                // removal) ends and no other transition is still running.
                if (!transition.isRunning && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    mergeWithPrevious()
                }
            }
        })
        transitioner.setDuration(300)
    }

    fun setListener(listener: OnPartClickListener) {
        this.listener = listener
    }

    /**
     * Appends the text of the child at editIndex to the child before it and removes the later
     * child. It acts only when both children are EditText; otherwise it does nothing.
     */
    fun mergeWithPrevious() {
        try {
            val prevChildView = getChildAt(editIndex - 1)
            val currentView = getChildAt(editIndex)
            if (prevChildView is EditText && currentView is EditText) {
                val prevText = prevChildView.text.toString()
                val curText = currentView.text.toString()
                var newText = prevText
                // An empty current text adds no newline. "ab" with "" stays "ab", while "ab" with
                // "cd" becomes "ab\ncd".
                if (curText.isNotEmpty()) {
                    newText += "\n$curText"
                }

                // Transitions are off during the removal, so it does not start a new
                // CHANGE_DISAPPEARING that would call this method again.
                layoutTransition = null
                removeView(currentView)
                prevChildView.setText(newText)
                prevChildView.requestFocus()
                // The caret is placed at the join point, which is the end of the previous text.
                prevChildView.setSelection(prevText.length, prevText.length)
                layoutTransition = transitioner
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds all children from the string and returns early when the string is unchanged.
     */
    fun renderContent(str: String?) {
        //内容未变化时不重新布局
        if (content == str) {
            return
        }

        content = str
        //重新布局，先移除所以的View
        removeAllViews()

        val dataList: List<RichTextBaseBean>? = RichTextEditView.parseRichText(str)
        // When parsing yields nothing, the raw string is shown as plain text in a single TextView.
        if (dataList.isNullOrEmpty()) {
            addTextView(0)
            textView?.text = str
            return
        }

        // Only the first game id and the first non-empty text and video URL are kept. An empty
        // first text can be replaced by a later one, and every non-null image URL is kept in
        // order.
        var textInfo: String? = null
        val imageList = ArrayList<String>()
        var videoUrl: String? = null
        var gameId = -1

        for (info in dataList) {
            when (info) {
                is GameBean -> {
                    if (gameId == -1) {
                        gameId = info.gameId
                    }
                }
                is TextBean -> {
                    if (textInfo.isNullOrEmpty()) {
                        textInfo = info.text
                    }
                }
                is VideoBean -> {
                    if (videoUrl.isNullOrEmpty()) {
                        videoUrl = info.url
                    }
                }
                is ImageBean -> {
                    info.url?.let { imageList.add(it) }
                }
            }
        }

        // The text block goes in at index 0 before anything else, so every later binding is
        // appended below it.
        if (textInfo != null) {
            addTextView(0)
            textView?.text = WMHtml.fromHtml(textInfo, 1).trim()
        }

        // A non-empty video URL takes precedence, and in that case no images are shown at all.
        if (videoUrl.isNullOrEmpty()) {
            //图片
            when (imageList.size) {
                1 -> {
                    val image1Binding =
                        PostImageItemBinding.inflate(LayoutInflater.from(mContext), this, true)
                    // The freshly inflated root is already counted, so childCount > 1 means
                    // something sits above it and needs itemSpacing as its top margin.
                    if (childCount > 1) {
                        val layoutParams = image1Binding.root.layoutParams as LayoutParams
                        layoutParams.topMargin = itemSpacing
                    }
                    image1Binding.ivCover.setImageURI(imageList[0])
                    image1Binding.ivCover.setOnFastClickListener {
                        // The viewer receives the full list and a start index, so images beyond
                        // the third can still be browsed from the thumbnails.
                        ImageViewerDialog(mContext, imageList, 0).show()
                    }
                }
                2 -> {
                    val image2Binding =
                        PostImageItemBinding2.inflate(
                            LayoutInflater.from(mContext),
                            this,
                            true
                        )
                    if (childCount > 1) {
                        val layoutParams = image2Binding.root.layoutParams as LayoutParams
                        layoutParams.topMargin = itemSpacing
                    }
                    image2Binding.ivImage1.setImageURI(imageList[0])
                    image2Binding.ivImage2.setImageURI(imageList[1])
                    image2Binding.ivImage1.setOnFastClickListener {
                        ImageViewerDialog(mContext, imageList, 0).show()
                    }
                    image2Binding.ivImage2.setOnFastClickListener {
                        ImageViewerDialog(mContext, imageList, 1).show()
                    }
                }
                else -> {
                    if (imageList.size > 2) {
                        val image3Binding =
                            PostImage3Binding.inflate(
                                LayoutInflater.from(mContext),
                                this,
                                true
                            )
                        if (childCount > 1) {
                            val layoutParams = image3Binding.root.layoutParams as LayoutParams
                            layoutParams.topMargin = itemSpacing
                        }
                        image3Binding.ivImage1.setImageURI(imageList[0])
                        image3Binding.ivImage2.setImageURI(imageList[1])
                        image3Binding.ivImage3.setImageURI(imageList[2])
                        if (imageList.size > 3) {
                            image3Binding.tvImageNum.visibility = View.VISIBLE
                            image3Binding.tvImageNum.text =
                                "+${imageList.size - 3}"
                        } else {
                            image3Binding.tvImageNum.visibility = View.GONE
                        }
                        image3Binding.ivImage1.setOnFastClickListener {
                            ImageViewerDialog(mContext, imageList, 0).show()
                        }
                        image3Binding.ivImage2.setOnFastClickListener {
                            ImageViewerDialog(mContext, imageList, 1).show()

                        }
                        image3Binding.ivImage3.setOnFastClickListener {
                            ImageViewerDialog(mContext, imageList, 2).show()
                        }
                    }
                }
            }
        } else {
            //视频
            val videoBinding =
                PostVideoBinding.inflate(LayoutInflater.from(mContext), this, true)
            // The same spacing rule as for the image layouts: a top margin only when the text
            // block is above it.
            if (childCount > 1) {
                val layoutParams = videoBinding.root.layoutParams as LayoutParams
                layoutParams.topMargin = itemSpacing
            }
            videoBinding.videoPlayer.setUp(videoUrl, "")
            videoBinding.videoPlayer.setCover(videoUrl, mContext)
        }

        // -1 means no GameBean was found, and then no card is inflated.
        if (gameId != -1) {
            gameBinding =
                RichTextGameBinding.inflate(LayoutInflater.from(mContext), this, true)
            if (childCount > 1) {
                val layoutParams = gameBinding!!.root.layoutParams as LayoutParams
                layoutParams.topMargin = itemSpacing
            }
            // The click reports the gameId captured during this render.
            gameBinding!!.root.setOnFastClickListener {
                listener?.onPartSelected(gameId)
            }
            // A cache hit fills the card immediately. A miss starts loadGameInfo, whose result
            // arrives through gameInfoListener if the view is attached.
            val cacheGameInfo = gameInfoCache.findGameById(gameId)
            if (cacheGameInfo != null) {
                //填充游戏信息至游戏布局上
                setGameInfo(cacheGameInfo)
            } else {
                //发起游戏信息请求
                gameInfoCache.loadGameInfo(gameId)
            }
        }
    }

    /**
     * Inserts a new TextView at the given index without animation and records it as textView.
     * Exceptions are printed and swallowed.
     */
    fun addTextView(index: Int) {
        try {
            val textView = createTextView()
            this.textView = textView
            layoutTransition = null
            addView(textView, index)
            layoutTransition = transitioner
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Text is sized in pixels, capped at three lines with an end ellipsis, and uses lineSpacing as
     * extra pixels between lines. The tag holds a new, empty TextBean.
     */
    fun createTextView(): TextView {
        val textView = TextView(context)
        textView.background = null
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        textView.setTextColor(textColor)
        textView.maxLines = 3
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setLineSpacing(lineSpacing.toFloat(), 1.0f)
        val textInfo = TextBean()
        textView.tag = textInfo
        return textView
    }
}
