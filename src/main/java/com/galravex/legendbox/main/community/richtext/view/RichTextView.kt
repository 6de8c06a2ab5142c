/*
 * Shows saved rich text read-only as a vertical stack of child views: text blocks, rounded images,
 * video players and game cards. setRichText builds this stack from the output of
 * RichTextEditView.PARSER. The add methods append their view, and most give it an itemSpacing top
 * margin when it is not the first child. A game card is filled either at once from gameManager's
 * cache or later through gameInfoObserver, which receives the card's child position and is
 * registered only while the view is attached. Image URLs collect in mImageList so each image opens
 * the viewer at its own index.
 */
package com.galravex.legendbox.main.community.richtext.view

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.PostVideoBinding
import app.ui.binding.RichTextGameBinding
import app.community.image.ImageViewerDialog
import app.community.gameselect.GameSelectModel2
import app.image.glide.WMHtml
import app.ui.setOnFastClickListener
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.bean.VideoBean
import com.galravex.legendbox.view.round.RoundImageView
import java.text.DecimalFormat

class RichTextView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Default is 8dp in pixels. The styled attribute is read with getInteger, so its value is used
     * as a plain integer.
     */
    private var itemSpacing = DensityUtils.dp2px(8).toInt()//item之间的间距
    /**
     * Without attrs, 14 is applied as raw pixels because createTextView uses COMPLEX_UNIT_PX. With
     * attrs, the fallback becomes 14dp in pixels.
     */
    private var textSize = 14//字体大小
    private var textColor = Color.parseColor("#000000")//字体颜色
    /**
     * Extra pixels added between lines: 8 without attrs, or a 6dp fallback when attrs are present
     * but the attribute is unset.
     */
    private var lineSpacing = 8 //行间距
    /**
     * Looks up cached game info and requests missing entries; loaded data returns through
     * gameInfoObserver together with a child position.
     */
    private val gameManager = GameSelectModel2()
    /**
     * Holds only the most recently added game card; each addGame overwrites it.
     */
    private var gameBinding: RichTextGameBinding? = null
    private var transition: LayoutTransition? = null
    val mImageList = mutableListOf<String>()
    /**
     * Index that the next image will have in mImageList; each image captures it for its click
     * handler.
     */
    private var imageCount = 0
    /**
     * Read by mergeEditTexts to pick the child that is merged into the one before it.
     */
    private var focusIndex = 0 // 当前获取焦点的输入框的索引


    init {
        if (attrs != null) {
            val obtainStyledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.RichTextView
            )
            // These dp fallbacks apply only when attrs is non-null; otherwise the field
            // initializers above stay in effect.
            itemSpacing = obtainStyledAttributes.getInteger(
                R.styleable.RichTextView_rt_editor_view_space,
                DensityUtils
                    .dp2px(8).toInt()
            )
            textSize = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.RichTextView_rt_editor_text_size,
                DensityUtils.dp2px(14)
                    .toInt()
            )
            lineSpacing = obtainStyledAttributes.getDimensionPixelSize(
                R.styleable.RichTextView_rt_editor_text_line_space,
                DensityUtils
                    .dp2px(6).toInt()
            )
            textColor = obtainStyledAttributes.getColor(
                R.styleable.RichTextView_rt_editor_text_color,
                ContextCompat.getColor(mContext, R.color.color_80000000)
            )
            // Recycled once all four values are read, because the typed array must not be used
            // afterwards.
            obtainStyledAttributes.recycle()
        }
        orientation = VERTICAL
        setupLayoutTransition()
        // Starts with one empty text block so the view is never empty before content arrives;
        // setRichText replaces it.
        addText(0, "")
    }

    // 设置布局转换
    @SuppressLint("NewApi")
    fun setupLayoutTransition() {
        transition = LayoutTransition()
        layoutTransition = transition

        // 布局转换结束动画
        transition?.addTransitionListener(object : LayoutTransition.TransitionListener {
            @SuppressLint("NewApi")
            override fun startTransition(
                transition: LayoutTransition,
                container: ViewGroup,
                view: View,
                i: Int
            ) {
            }

            @SuppressLint("NewApi")
            override fun endTransition(
                transition: LayoutTransition,
                container: ViewGroup,
                view: View,
                i: Int
            ) {
                // Merges only after the whole transition has stopped and the event is
                // CHANGE_DISAPPEARING, the animation of siblings moving after a child is removed.
                if (!transition.isRunning && i == LayoutTransition.CHANGE_DISAPPEARING) {
                    mergeEditTexts()
                }
            }
        })

        // Every animation in the transition lasts 300 ms.
        transition?.setDuration(300)
    }

    private var listener: GameItemClickListener? = null

    interface GameItemClickListener {

        fun onGameItemClick(gameId: Int)
    }

    fun setListener(listener: GameItemClickListener) {
        this.listener = listener
    }

    fun setSaveGameInfoList(gameInfoList: MutableList<GameInfoData>) {
        gameManager.setGameInfoList(gameInfoList)
    }

    // 创建游戏信息观察者
    private val gameInfoObserver = object : GameSelectModel2.OnGameSelectedListener {
        override fun onGameSelected(data: GameInfoData, info: Map<String, Any>?) {
            // A null info map binds nothing. Otherwise the "position" entry must be an Int child
            // index, as supplied by addGame's load request, or the cast throws.
            info?.let {
                val position = it["position"] as Int
                bindGameInfo(position, data)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is attached only while the view is in a window, so results that arrive
        // after detaching are not bound to this view.
        gameManager.setListener2(gameInfoObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gameManager.setListener2(null)
    }

    //添加视频view
    @SuppressLint("SetTextI18n")
    fun addVideo(videoUrl: String?) {
        // A null or empty URL adds nothing.
        if (videoUrl.isNullOrEmpty()) return
        // Inflated with attachToRoot false so it can be appended at the end with the params built
        // below.
        val binding = PostVideoBinding.inflate(LayoutInflater.from(mContext), this, false)
        binding.videoPlayer.setUp(videoUrl, "")
        binding.videoPlayer.setCover(videoUrl, mContext)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            if (childCount > 0) {
                topMargin = itemSpacing
            }
        }
        addView(binding.root, childCount, params)
    }

    //创建文本view
    fun createTextView(): TextView {
        val textView = TextView(context).apply {
            background = null
            // The size is already in pixels, so it is applied with COMPLEX_UNIT_PX rather than sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@RichTextView.textSize.toFloat())
            setTextColor(textColor)
            // Adds lineSpacing pixels between lines, with a multiplier of 1.0 so line height is
            // not scaled.
            setLineSpacing(lineSpacing.toFloat(), 1.0f)
            // Tagged with a new TextBean to mark this child as a text block.
            tag = TextBean()
        }
        return textView
    }

    //添加图片
    fun addImage(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return
        val imageView = RoundImageView(mContext).apply {
            setRadius(4.0f)
            // With WRAP_CONTENT height, adjustViewBounds lets the height follow the loaded image's
            // aspect ratio at full width.
            adjustViewBounds = true
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                if (childCount > 0) {
                    topMargin = itemSpacing
                }
            }
            layoutParams = params
        }
        Glide.with(mContext).load(imageUrl)
            .into(imageView)
        addView(imageView, childCount)
        mImageList.add(imageUrl)
        // Copied into a local so each click handler keeps its own index; for example, the third
        // image added opens the viewer at 2.
        val childIndex = imageCount
        imageView.setOnFastClickListener {
            ImageViewerDialog(mContext, mImageList, childIndex).show()
        }
        imageCount++
    }

    //合并输入框
    fun mergeEditTexts() {
        try {
            // getChildAt returns null for an index out of range, so when focusIndex is 0 the
            // lookup of -1 fails the EditText check and nothing is merged.
            val preChild = getChildAt(focusIndex - 1)
            val focusChild = getChildAt(focusIndex)
            if (preChild is EditText && focusChild is EditText) {
                val preText = preChild.text.toString()
                val focusText = focusChild.text.toString()
                val length = focusText.length
                var editStr = preText
                // Empty focused text adds nothing; otherwise it is joined on a new line, so "ab"
                // and "cd" become "ab\ncd".
                if (length > 0) {
                    editStr += "\n$focusText"
                }
                // The transition is removed during the removal so that no new CHANGE_DISAPPEARING
                // pass starts and calls this method again. It is restored afterwards.
                layoutTransition = null
                removeView(focusChild)
                preChild.setText(editStr)
                preChild.requestFocus()
                // Places the cursor at the join point, the end of the text that was already in the
                // earlier box.
                preChild.setSelection(preText.length, preText.length)
                layoutTransition = transition
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //设置富文本内容
    @SuppressLint("SetTextI18n")
    fun setRichText(str: String?) {
        // A null or empty string keeps the current children, including the initial empty text
        // block.
        if (str.isNullOrEmpty()) return
        val textList = RichTextEditView.PARSER.parseRichText(str)
        removeAllViews()
        // If parsing gives nothing, the raw string is shown as plain text in one block.
        if (textList == null || textList.isEmpty()) {
            val textView = createTextView()
            textView.text = str
            addView(textView, childCount)
        } else {
            for (i in 0 until textList.size) {
                val bean = textList[i]
                when (bean) {
                    is TextBean -> {
                        // Passing childCount appends the block, and a null bean text becomes an
                        // empty block.
                        addText(childCount, bean.text ?: "")
                    }

                    is ImageBean -> {
                        addImage(bean.url)
                    }

                    is VideoBean -> {
                        addVideo(bean.url)
                    }

                    is GameBean -> {
                        // Name and cover are empty; the card is filled from gameManager's cache or
                        // from a later load.
                        addGame(bean.gameId, "", "")
                    }
                }
            }
        }

    }

    // 添加游戏view
    fun addGame(gameId: Int, gameName: String?, ganmeCoverUrl: String?) {
        gameBinding = RichTextGameBinding.inflate(LayoutInflater.from(mContext)).apply {
            val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            if (childCount > 0) {
                param.topMargin = itemSpacing
            }
            // On a cache miss, a load is requested with the position this card is about to take,
            // which is childCount before it is added. The result arrives later through
            // gameInfoObserver.
            val findGame = gameManager.findGameById(gameId)
            if (findGame == null) {
                gameManager.loadGameInfo(gameId, childCount)
            }
            root.setOnFastClickListener {
                listener?.onGameItemClick(gameId)
            }
            val position = childCount
            addView(root, position, param)
            // 游戏view添加后才能绑定已有的游戏信息
            if (findGame != null) {
                bindGameInfo(position, findGame)
            }
        }
    }

    // 绑定游戏信息
    fun bindGameInfo(position: Int, gameData: GameInfoData) {
        // Finds the card by child index, so the position must still point at a game card; the !!
        // asserts that each id exists in it.
        val binding = getChildAt(position)
        val ivCover =
            binding.findViewById<SimpleDraweeView>(R.id.iv_cover)!!
        val tvGameName = binding.findViewById<TextView>(R.id.tv_game_name)!!
        val tvVersion = binding.findViewById<TextView>(R.id.tv_version)!!
        val tvPopular = binding.findViewById<TextView>(R.id.tv_popular)!!
        ivCover.setImageURI(gameData.gameLogo)
        tvGameName.text = gameData.gameName
        val versionName = gameData.versionName
        val tagName = gameData.tagName

        // The version row is filled only when at least one of the two values is non-empty;
        // otherwise tvVersion keeps its visibility from the layout.
        if (versionName.isNullOrEmpty() && tagName.isNullOrEmpty()) {
        } else {
            tvVersion.visibility = View.VISIBLE
            // Missing parts become empty and the result is trimmed, so version "1.2" with a null
            // tag gives "1.2".
            tvVersion.text = "${versionName ?: ""} ${tagName ?: ""}".trim()
        }

        // Below 10000 the raw count is shown. From 10000 up it is divided by 10000 and shown with
        // one decimal and a w suffix, so 123456 becomes "12.3w".
        if (gameData.gamePopular < 10000) {
            tvPopular.text = "总人气 ${gameData.gamePopular}"
        } else {
            val decimalFormat = DecimalFormat("0.0")
            val format = decimalFormat.format(
                gameData.gamePopular * 1.0 / 10000
            )
            tvPopular.text = "总人气 ${format}w"
        }
    }

    //添加文本view
    fun addText(index: Int, editStr: String?) {
        try {
            val richTextView = createTextView()
            if (!editStr.isNullOrEmpty()) {
                // Non-empty input is parsed as HTML and trimmed; null or empty input leaves the
                // block blank.
                val span = WMHtml.fromHtml(
                    editStr,
                    1
                )
                richTextView.text = span.trim()
            }
            val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // The margin depends on the target index, so a block inserted at 0 gets none even when
            // other children follow it.
            if (index > 0) {
                param.topMargin = itemSpacing
            }
            // The transition is removed for this insert so text blocks appear without animation.
            layoutTransition = null
            addView(richTextView, index, param)
            layoutTransition = transition
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
