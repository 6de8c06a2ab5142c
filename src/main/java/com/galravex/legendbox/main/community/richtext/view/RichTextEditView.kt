/*
 * A scrollable rich-text editor that keeps a vertical column of editable text blocks and image,
 * video and game cards, each child tagged with a bean that records its kind and data. Content
 * comes in through setRichContent or appendRichContent. These run the companion's regex parser
 * over an HTML-like string and replay the resulting beans as inserts at the focused editor.
 * Content goes out through getHtmlContent or getEditData3, which walk the children in order and
 * read their tags. mFocusEditText decides where every insert lands, and the per-kind counters plus
 * the text limit drive the tool container's buttons. Removing a card stores its index so the
 * editors on either side can be joined, right away and again when the removal animation ends.
 */
package com.galravex.legendbox.main.community.richtext.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.binding.RichTextEditImageBinding
import app.ui.binding.RichTextEditTextBinding
import app.client.core.databinding.RichTextVideoViewBinding
import app.client.core.databinding.ViewRichTextGameBinding
import app.community.gameselect.GameSelectModel2
import app.image.glide.GlideImageLoader
import app.image.glide.WMHtml
import app.util.DensityUtils
import app.util.ToastUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.bean.VideoBean
import java.io.File
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * description: 富文本编辑控件
 */
class RichTextEditView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(mContext, attrs, defStyle) {

    /**
     * Gap in pixels applied as the top margin of every child except the one at index 0. It comes
     * from an 8 dp default or the rt_editor_view_space attribute.
     */
    private var mItemSpacing: Int = 0
    /**
     * Passed to each editor through setTextSize with pixel units.
     */
    private var mTextSize: Int = 0
    private var mTextColor: Int = 0
    private var mHintColor: Int = 0
    /**
     * Extra line spacing in pixels, given to each editor through setLineSpacing with a multiplier
     * of 1.
     */
    private var mLineSpacing: Int = 0
    /**
     * Holds every block in display order. The tags of its children are what export, counting,
     * damage checks and merging read.
     */
    private lateinit var mContainer: LinearLayout
    /**
     * Target of every insert, append and keyboard hide. addTextView, the focus listener, selection
     * callbacks and backspace merging all reassign it, so it follows the latest created or touched
     * text block.
     */
    private lateinit var mFocusEditText: EditText
    //移除item时该item的索引值
    private var mRemovedIndex: Int = 0

    //文章图片数量
    private var mImageCount: Int = 0

    //视频数量
    private var mVideoCount: Int = 0

    //游戏数量
    private var mGameCount: Int = 0

    //字数上限
    private var mTextNumLimit: Int = 0

    //游戏信息管理
    private lateinit var mGameInfoManager: GameSelectModel2

    /**
     * 编辑器按键点击事件
     */
    private lateinit var mKeyListener: View.OnKeyListener

    /**
     * 编辑器焦点事件
     */
    private lateinit var mFocusListener: View.OnFocusChangeListener

    /**
     * 编辑器动画事件
     */
    private lateinit var mTransitioner: LayoutTransition

    /**
     * 回调
     */
    private var mListener: OnContentChangeListener? = null

    /**
     * 编辑器控制Container
     */
    private var mToolContainer: RichTextToolContainer? = null


    /**
     * Parsing helpers with no view state, so parseRichText can be called without an editor
     * instance, plus the video and game caps the instance enforces.
     */
    companion object PARSER {
        /**
         * Once the video count reaches this, addVideoView turns off the video button. removeItem
         * turns it back on when the count drops below. With a value of 1, the first video already
         * disables it.
         */
        private val MAX_VIDEO_COUNT = 1
        /**
         * Cap for game cards, enforced the same way through setGameEnable.
         */
        private val MAX_GAME_COUNT = 10

        fun getMaxVideoCount(): Int {
            return MAX_VIDEO_COUNT
        }

        fun getMaxGameCount(): Int {
            return MAX_GAME_COUNT
        }

        /**
         * 将富文本字符串解析为数据列表
         *
         * @param content 富文本内容
         * @return 返回处理后的结果
         */
        fun parseRichText(content: String?): List<RichTextBaseBean>? {
            // Null or empty input gives null, not an empty list, and appendRichContent then adds
            // nothing.
            if (content.isNullOrEmpty()) {
                return null
            }
            // '.' in a Java regex does not match line terminators by default. Turning newlines
            // into <br> lets a paragraph or tag that spans several lines still match.
            var richStr = content.replace("\n", "<br>")
            val data: MutableList<RichTextBaseBean> = ArrayList()
            // 创建片段查询正则表达式
            val fragmentPattern = Pattern.compile("<p.*?</p>")
            // The outer patterns need src or gameId in double quotes and end at the first "/>",
            // closing tag or ">" after it. Their groups are not read; the attribute values are
            // re-read from the matched tag with the patterns below.
            val imgPattern =
                Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?(/>|></img>|>)")
            val videoPattern =
                Pattern.compile("<video.*?src=\\\"(.*?)\\\".*?(/>|></video>|>)")
            val gamePattern =
                Pattern.compile("<game.*?gameId=\\\"(.*?)\\\".*?(/>|></game>|>)")

            // Group 3 is the attribute value, and either quote style is accepted. Example: for
            // <img src="a.png" path="/x.png"/>, the src pattern gives a.png and the path pattern
            // gives /x.png.
            val srcPatternTmp = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')")
            val pathPatternTmp = Pattern.compile("(path)=(\"|')(.*?)(\"|')")
            val gameIdPatternTmp = Pattern.compile("(gameid|gameId)=(\"|')(.*?)(\"|')")
            // isLoop is set to true at the top of each pass, and only a consumed match sets it
            // back to false. The loop therefore ends on the first pass where none of the four
            // patterns finds anything.
            var isLoop = false
            while (!isLoop) {
                isLoop = true
                // 对片段进行正则查询
                val fm = fragmentPattern.matcher(richStr)
                val imgMatcher = imgPattern.matcher(richStr)
                val videoMatcher = videoPattern.matcher(richStr)
                val gameMatcher = gamePattern.matcher(richStr)
                // Int.MAX_VALUE sentinels let whichever pattern finds something first win the
                // comparisons below.
                var compareStart = Int.MAX_VALUE
                var compareEnd = Int.MAX_VALUE
                var matchType = -1
                // 1. 优先检查 <p>
                if (fm.find()) {
                    compareStart = fm.start()
                    compareEnd = fm.end()
                    matchType = 1
                }

                // 2. 检查图片：取最早出现者
                if (imgMatcher.find() && imgMatcher.start() < compareStart) {
                    compareStart = imgMatcher.start()
                    compareEnd = imgMatcher.end()
                    matchType = 2
                }

                // 3. 检查视频：取最早出现者
                if (videoMatcher.find() && videoMatcher.start() < compareStart) {
                    compareStart = videoMatcher.start()
                    compareEnd = videoMatcher.end()
                    matchType = 3
                }

                // 4. 检查游戏：取最早出现者
                if (gameMatcher.find() && gameMatcher.start() < compareStart) {
                    compareStart = gameMatcher.start()
                    compareEnd = gameMatcher.end()
                    matchType = 4
                }

                // 5. 根据类型处理
                when (matchType) {
                    1 -> {
                        // The whole fragment, <p> tags included, goes to parseMediaTags. That adds
                        // either the fragment's media beans or a single TextBean.
                        val fragmentValue = richStr.substring(compareStart, compareEnd)
                        if (fragmentValue.isNotEmpty()) {
                            parseMediaTags(fragmentValue, data)
                            // Everything before compareStart is dropped along with the match, so
                            // text outside paragraphs and media tags never reaches the result.
                            richStr = if (richStr.length > compareEnd) {
                                richStr.substring(compareEnd)
                            } else {
                                ""
                            }
                            isLoop = false
                        }
                    }

                    2 -> {
                        // 处理图片匹配
                        val imgTag = richStr.substring(compareStart, compareEnd)
                        val srcMatcherImg = srcPatternTmp.matcher(imgTag)
                        val pathMatcherImg = pathPatternTmp.matcher(imgTag)
                        val hasSrc = srcMatcherImg.find()
                        val hasPath = pathMatcherImg.find()
                        // A tag with neither attribute adds no bean but is still consumed below.
                        if (hasSrc || hasPath) {
                            val imgData = ImageBean()
                            if (hasSrc) imgData.url = srcMatcherImg.group(3)
                            if (hasPath) imgData.path = pathMatcherImg.group(3)
                            data.add(imgData)
                        }
                        richStr = if (richStr.length > compareEnd) {
                            richStr.substring(compareEnd)
                        } else {
                            ""
                        }
                        isLoop = false
                    }

                    3 -> {
                        // 处理视频匹配
                        val videoTag = richStr.substring(compareStart, compareEnd)
                        val srcMatcherVideo = srcPatternTmp.matcher(videoTag)
                        val pathMatcherVideo = pathPatternTmp.matcher(videoTag)
                        val hasSrc = srcMatcherVideo.find()
                        val hasPath = pathMatcherVideo.find()
                        if (hasSrc || hasPath) {
                            val videoData = VideoBean()
                            if (hasSrc) videoData.url = srcMatcherVideo.group(3)
                            if (hasPath) videoData.path = pathMatcherVideo.group(3)
                            data.add(videoData)
                        }
                        richStr = if (richStr.length > compareEnd) {
                            richStr.substring(compareEnd)
                        } else {
                            ""
                        }
                        isLoop = false
                    }

                    4 -> {
                        // 处理游戏匹配
                        val gameTag = richStr.substring(compareStart, compareEnd)
                        val gameIdMatcher = gameIdPatternTmp.matcher(gameTag)
                        if (gameIdMatcher.find()) {
                            val gameId = gameIdMatcher.group(3)
                            // toInt throws NumberFormatException for a non-numeric id. Nothing
                            // here catches it, so the exception leaves parseRichText.
                            val gameData = GameBean(gameId.toInt())
                            data.add(gameData)
                        }
                        richStr = if (richStr.length > compareEnd) {
                            richStr.substring(compareEnd)
                        } else {
                            ""
                        }
                        isLoop = false
                    }
                }
            }
            // 合并相邻的文本数据
            val textBuffer = java.lang.StringBuilder()
            // This second pass folds each run of consecutive TextBeans into one. Example: [Text a,
            // Text b, Image, Text c] becomes [Text ab, Image, Text c]. a and b are moved into the
            // buffer, the Image flushes "ab" in at its index, and c is flushed when the end is
            // reached.
            var i = 0
            while (true) {
                if (i >= data.size) {
                    if (textBuffer.isNotEmpty()) {
                        data.add(i, TextBean(textBuffer.toString()))
                        textBuffer.clear()
                    }
                    break
                }
                val bean = data[i]
                if (bean !is TextBean) {
                    if (textBuffer.isNotEmpty()) {
                        data.add(i, TextBean(textBuffer.toString()))
                        textBuffer.clear()
                    }
                    i++
                } else {
                    textBuffer.append(bean.text)
                    // Removing at i without advancing slides the next element into i. Inserting
                    // flushed text and then incrementing lands i on the non-text bean, which the
                    // next pass steps over.
                    data.removeAt(i)
                }
            }
            return data
        }

        /**
         * 解析片段中的视频，图片，游戏数据
         *
         * @param fragmentValue 片段内容
         * @param data          解析结果列表
         */
        fun parseMediaTags(fragmentValue: String, data: MutableList<RichTextBaseBean>) {
            // A local copy that is cut down to the text after each consumed tag.
            var fragmentValue = fragmentValue
            val imgPattern =
                Pattern.compile("<img.*?src=\\\"(.*?)\\\".*?(/>|></img>|>)")
            val videoPattern =
                Pattern.compile("<video.*?src=\\\"(.*?)\\\".*?(/>|></video>|>)")
            val gamePattern =
                Pattern.compile("<game.*?gameId=\\\"(.*?)\\\".*?(/>|></game>|>)")
            val srcPatternTmp = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')")
            val pathPatternTmp = Pattern.compile("(path)=(\"|')(.*?)(\"|')")
            val gameIdPatternTmp = Pattern.compile("(gameid|gameId)=(\"|')(.*?)(\"|')")
            var isLoop = false
            // hasAddText marks that this pass found a tag. hasMedia remembers that any pass did,
            // and that stops the leftover text from becoming a TextBean.
            var hasAddText = false
            // 片段中是否匹配到过媒体标签
            var hasMedia = false
            while (!isLoop) {
                isLoop = true
                // 创建匹配
                val matcherImg = imgPattern.matcher(fragmentValue)
                val matcherVideo = videoPattern.matcher(fragmentValue)
                val matcherGame = gamePattern.matcher(fragmentValue)

                var compareStart = Int.MAX_VALUE
                var compareEnd = Int.MAX_VALUE

                // Type codes here differ from parseRichText's, since there is no paragraph case.
                var matchType = -1 // -1: none, 1: img, 2: video, 3: game

                // 1. 检查图片匹配
                if (matcherImg.find()) {
                    compareStart = matcherImg.start()
                    compareEnd = matcherImg.end()
                    matchType = 1
                    hasAddText = true
                }

                // 2. 检查视频匹配：只有当视频开始位置更早时才替换
                if (matcherVideo.find() && matcherVideo.start() < compareStart) {
                    compareStart = matcherVideo.start()
                    compareEnd = matcherVideo.end()
                    hasAddText = true
                    matchType = 2
                }

                // 3. 检查游戏匹配：只有当游戏开始位置更早时才替换
                if (matcherGame.find() && matcherGame.start() < compareStart) {
                    compareStart = matcherGame.start()
                    compareEnd = matcherGame.end()
                    matchType = 3
                    hasAddText = true
                }

                // 4. 根据类型处理
                when (matchType) {
                    1 -> {
                        // 处理图片
                        val imgTag = fragmentValue.substring(compareStart, compareEnd)
                        val srcMatcher = srcPatternTmp.matcher(imgTag)
                        val pathMatcher = pathPatternTmp.matcher(imgTag)
                        var hasSrc = srcMatcher.find()
                        var hasPath = pathMatcher.find()
                        if (hasSrc || hasPath) {
                            val imgData = ImageBean()
                            if (hasSrc) imgData.url = srcMatcher.group(3)
                            if (hasPath) imgData.path = pathMatcher.group(3)
                            data.add(imgData)
                        }
                        fragmentValue =
                            if (fragmentValue.length > compareEnd) {
                                fragmentValue.substring(compareEnd)
                            } else {
                                ""
                            }
                    }

                    2 -> {
                        // 处理视频
                        val videoTag = fragmentValue.substring(compareStart, compareEnd)
                        val srcMatcher = srcPatternTmp.matcher(videoTag)
                        val pathMatcher = pathPatternTmp.matcher(videoTag)
                        var hasSrc = srcMatcher.find()
                        var hasPath = pathMatcher.find()
                        if (hasSrc || hasPath) {
                            val videoData = VideoBean()
                            if (hasSrc) videoData.url = srcMatcher.group(3)
                            if (hasPath) videoData.path = pathMatcher.group(3)
                            data.add(videoData)
                        }
                        fragmentValue =
                            if (fragmentValue.length > compareEnd) {
                                fragmentValue.substring(compareEnd)
                            } else {
                                ""
                            }
                    }

                    3 -> {
                        // 处理游戏
                        val gameTag = fragmentValue.substring(compareStart, compareEnd)
                        val gameIdMatcher = gameIdPatternTmp.matcher(gameTag)
                        if (gameIdMatcher.find()) {
                            val gameId = gameIdMatcher.group(3)
                            val gameData = GameBean(gameId.toInt())
                            data.add(gameData)
                        }
                        fragmentValue =
                            if (fragmentValue.length > compareEnd) {
                                fragmentValue.substring(compareEnd)
                            } else {
                                ""
                            }
                    }
                }
                // A found tag repeats the loop on the shortened fragment. With no tag left, the
                // fragment becomes text only if no tag was ever seen. A paragraph holding an image
                // therefore yields just the ImageBean, while a plain paragraph yields one TextBean
                // with its <p> markup still in place.
                if (hasAddText) {
                    isLoop = false
                    hasAddText = false
                    hasMedia = true
                } else {
                    // 片段中没有媒体标签时整体作为文本
                    if (fragmentValue.isNotEmpty() && !hasMedia) {
                        data.add(TextBean(fragmentValue))
                    }
                    isLoop = true
                }
            }
        }
    }

    /**
     * Defaults are set first; XML attributes, when present, override them.
     */
    init {
        mItemSpacing = DensityUtils.dpToPx(8).toInt()
        mContext.resources.getString(R.string.please_input_content)
        mTextSize = 14
        mTextColor = Color.parseColor("#000000")
        mHintColor = Color.parseColor("#000000")
        mLineSpacing = 8
        mTextNumLimit = 2000
        mGameInfoManager = GameSelectModel2()

        // Each attribute falls back to its default, and the TypedArray is recycled once read.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RichTextEditView)
            mItemSpacing = a.getInteger(
                R.styleable.RichTextEditView_rt_editor_view_space,
                DensityUtils.dpToPx(8).toInt()
            )
            mTextSize = a.getDimensionPixelSize(
                R.styleable.RichTextEditView_rt_editor_text_size,
                DensityUtils.dpToPx(14).toInt()
            )
            mLineSpacing = a.getDimensionPixelSize(
                R.styleable.RichTextEditView_rt_editor_text_line_space,
                DensityUtils.dpToPx(6).toInt()
            )
            mTextColor =
                a.getColor(R.styleable.RichTextEditView_rt_editor_text_color, Color.parseColor("#000000"))
            mHintColor =
                a.getColor(R.styleable.RichTextEditView_rt_editor_text_hint_color, Color.parseColor("#000000"))
            a.getString(R.styleable.RichTextEditView_rt_editor_text_init_hint)
            a.recycle()
        }

        // Stretches the column to the viewport height when the content is shorter.
        isFillViewport = true
        mContainer = LinearLayout(context)
        mContainer.orientation = LinearLayout.VERTICAL
        initLayoutTransition()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The column is the scroll view's direct child, and all blocks go into it.
        this.addView(mContainer, params)
        initListeners()

        // The transition and listeners must be set before this call, because addTextView and
        // createTextEditor read those lateinit fields. This first empty editor gives
        // mFocusEditText the value that hasContent, inserts and appends rely on.
        addTextView(0, "")
    }

    /**
     * Game load results are delivered only while attached. mGameCallback is declared after the
     * init block but is read only here, after construction has finished.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mGameInfoManager.setListener2(mGameCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mGameInfoManager.setListener2(null)
    }

    /**
     * Returns the editor that the next insert or append will target.
     */
    fun getFocusEditText(): EditText {
        return mFocusEditText
    }

    fun setListener(listener: OnContentChangeListener) {
        this.mListener = listener
    }

    /**
     * Used by onTextEdited's truncation and button logic. Truncation needs a limit of at least 1,
     * so 0 or below turns it off.
     */
    fun setTextNumLimit(textNumLimit: Int) {
        this.mTextNumLimit = textNumLimit
    }

    fun setToolContainer(container: RichTextToolContainer) {
        this.mToolContainer = container
    }

    /**
     * Sums the lengths of all EditText children. Cards add nothing, so this is the total compared
     * against mTextNumLimit.
     */
    private fun countText(): Int {
        var count = 0
        for (i in 0 until mContainer.childCount) {
            if (mContainer.getChildAt(i) is EditText) {
                count += (mContainer.getChildAt(i) as EditText).length()
            }
        }
        return count
    }

    /**
     * Sends the current hasContent result to the listener, if there is one. It runs after each
     * card is added and on every text edit, so the listener can receive the same value repeatedly.
     */
    private fun notifyEmptyState() {
        if (hasContent()) {
            if (this.mListener != null) {
                mListener!!.onEmptyChanged(false)
            }
        } else {
            if (this.mListener != null) {
                mListener!!.onEmptyChanged(true)
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        // Uses the focused editor's window token to close the soft keyboard.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mFocusEditText.windowToken, 0)
    }

    fun hasContent(): Boolean {
        // The column starts as one empty editor, so any second child counts as content. Example:
        // an empty editor plus an image card gives 2 children, which is true even with no text.
        return mContainer.childCount > 1 || mFocusEditText.text.isNotEmpty()
    }

    /**
     * True as soon as any image or video card was flagged damaged by addImageView or addVideoView
     * because its local file did not exist.
     */
    fun hasDamagedMedia(): Boolean {
        for (i in 0 until mContainer.childCount) {
            val viewI = mContainer.getChildAt(i)
            val tag = viewI.tag
            if (tag is ImageBean) {
                if (tag.isDamaged) {
                    return true
                }
            } else if (tag is VideoBean) {
                if (tag.isDamaged) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取编辑器中的数据列表
     */
    fun getEditData3(): ArrayList<RichTextBaseBean> {
        // Walks the children in order. For each non-empty text block, the trimmed WMHtml output is
        // written into the editor's own TextBean tag, and that tag object is added. The returned
        // list therefore holds the live tag beans. Empty editors are skipped.
        val list: ArrayList<RichTextBaseBean> = ArrayList()
        val count = mContainer.childCount
        for (i in 0 until count) {
            val editItemView: View = mContainer.getChildAt(i)
            val viewTagObj = editItemView.tag
            if (viewTagObj is TextBean) {
                val et = editItemView as EditText
                if (et.editableText.isNotEmpty()) {
                    var itemContents = WMHtml.toHtml(et.editableText, 1)
                    itemContents = itemContents.trim()
                    itemContents.replace("\n", "<br>")
                    ((et.tag) as TextBean).text = itemContents
                    list.add(et.tag as RichTextBaseBean)
                }
            } else if (viewTagObj is ImageBean || viewTagObj is VideoBean || viewTagObj is GameBean) {
                list.add(editItemView.tag as RichTextBaseBean)
            }
        }
        return list
    }

    /**
     * 将编辑器内容转为html字符串
     */
    fun getHtmlContent(): String {
        // Serializes the children in order. Images and videos become self-closed tags and games an
        // open/close pair, all in shapes parseRichText matches. Example: a game card with id 7
        // gives <game gameId="7"></game>. gamePattern consumes it up to ></game>, and the gameId
        // pattern reads 7.
        val content = StringBuilder()
        for (i in 0 until mContainer.childCount) {
            val tag = mContainer.getChildAt(i).tag
            if (tag is TextBean) {
                // Each text block becomes its trimmed WMHtml output, with no separator between
                // blocks.
                val html = WMHtml.toHtml((mContainer.getChildAt(i) as EditText).editableText, 1)
                content.append(html.trim())
            } else if (tag is ImageBean) {
                // A null url or path is written empty. This is the format parseRichText reads
                // back.
                content.append("<img src=\"${tag.url ?: ""}\" path=\"${tag.path ?: ""}\"/>")
            } else if (tag is VideoBean) {
                // Same attribute layout as the image tag, plus controls. src="..." is written even
                // when empty, which videoPattern needs in order to match.
                content.append("<video src=\"${tag.url ?: ""}\" path=\"${tag.path ?: ""}\" controls=\"controls\"/>")
            } else if (tag is GameBean) {
                content.append("<game gameId=\"")
                content.append(tag.gameId)
                content.append("\">")
                content.append("</game>")
            }
        }
        return content.toString()
    }

    /**
     * Empty input is ignored. Otherwise the tool container's restoring flag is raised around the
     * whole append.
     */
    fun setRichContent(richStr: String?) {
        if (richStr.isNullOrEmpty()) {
            return
        }
        mToolContainer?.setRestoring(true)
        appendRichContent(richStr)
        mToolContainer?.setRestoring(false)
    }

    fun insertImage(imagePath: String? = null, url: String? = null) {
        if (imagePath.isNullOrEmpty() && url.isNullOrEmpty()) {
            return
        }
        mToolContainer?.setRestoring(true)
        try {
            val editStr: Editable = mFocusEditText.editableText //取出当前编辑器里的数据

            val selectionStart: Int = mFocusEditText.selectionStart
            // Because both sides are trimmed, whitespace-only text before or after the cursor
            // counts as empty when the layout is chosen below.
            var contentBefore = editStr.subSequence(0, selectionStart).toString().trim()
            var contentAfter =
                editStr.subSequence(selectionStart, editStr.length).toString().trim()

            val index: Int = mContainer.indexOfChild(mFocusEditText)
            // Empty editor, or only whitespace after the cursor: a new empty editor goes to
            // index+1, and the image is then inserted at index+1, pushing it down. The order is
            // original, image, new editor, with focus on the new one.
            if (editStr.isEmpty() || contentAfter.isEmpty()) {
                //编辑器为空或光标后无内容：在其后添加一个编辑器，并在两者之间添加图片layout
                addTextView(index + 1, "")
                addImageView(index + 1, imagePath, url)
            } else if (contentBefore.isEmpty()) {
                // Cursor at the start of text: the image goes to index, then a new empty editor is
                // inserted at index ahead of it. The order is new editor, image, original, and
                // focus moves to the new editor.
                addImageView(index, imagePath, url)
                addTextView(index, "")
            } else {
                //在一个有内容的编辑器中间按了添加图片
                // 1. 将全部内容转为html
                val content1 = WMHtml.toHtml(editStr, 1)
                val contentNew = content1.trim()

                //2. 清除当前EditText中光标后的文字
                mFocusEditText.editableText.delete(selectionStart, editStr.length)
                //3. 生成新的TextEdit & 追加文字
                addTextView(index + 1, contentNew)
                //4. 删除新EditText中光标前的文字
                mFocusEditText.editableText.delete(0, selectionStart)
                addImageView(index + 1, imagePath, url)
            }
            // The keyboard is hidden after any layout. Exceptions are printed, and the restoring
            // flag is still lowered afterwards.
            hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mToolContainer?.setRestoring(false)
    }

    fun insertGame(gameId: Int, gameName: String?, gameCoverUrl: String?) {
        mToolContainer?.setRestoring(true)
        try {
            val editStr = mFocusEditText.editableText //取出当前编辑器里的数据

            val selectionStart = mFocusEditText.selectionStart
            var contentBefore = editStr.subSequence(0, selectionStart).toString().trim { it <= ' ' }
            var contentAfter =
                editStr.subSequence(selectionStart, editStr.length).toString().trim { it <= ' ' }

            val index = mContainer.indexOfChild(mFocusEditText)
            if (editStr.isEmpty() || contentAfter.isEmpty()) {
                //编辑器为空或光标后无内容：在其后添加一个编辑器，并在两者之间添加游戏layout
                addTextView(index + 1, "")
                addGameView(index + 1, gameId, gameName, gameCoverUrl)
            } else if (contentBefore.isEmpty()) {
                // Cursor at the start of text: unlike insertImage, the game goes to index and the
                // new empty editor to index+1 after it. The order is game, new editor, original.
                addGameView(index, gameId, gameName, gameCoverUrl)
                addTextView(index + 1, "")
            } else {
                //在一个有内容的编辑器中间按了添加游戏
                // 1. 将全部内容转为html
                val content1 = WMHtml.toHtml(editStr, 1)
                val contentNew = content1.trim()

                //2. 清除当前EditText中光标后的文字
                mFocusEditText.editableText.delete(selectionStart, editStr.length)
                //3. 生成新的TextEdit & 追加文字
                addTextView(index + 1, contentNew)
                //4. 删除新EditText中光标前的文字
                mFocusEditText.editableText.delete(0, selectionStart)
                addGameView(index + 1, gameId, gameName, gameCoverUrl)
            }
            hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mToolContainer?.setRestoring(false)
    }

    fun insertVideo(videoPath: String?, videoUrl: String?, videoDuration: Long) {
        if (videoPath.isNullOrEmpty() && videoUrl.isNullOrEmpty()) {
            return
        }
        mToolContainer?.setRestoring(true)
        try {
            val editStr = mFocusEditText.editableText //取出当前编辑器里的数据

            val selectionStart = mFocusEditText.selectionStart
            var contentBefore = editStr.subSequence(0, selectionStart).toString().trim { it <= ' ' }
            var contentAfter =
                editStr.subSequence(selectionStart, editStr.length).toString().trim { it <= ' ' }

            val index = mContainer.indexOfChild(mFocusEditText)
            // Same three-way layout choice as insertImage. A videoDuration of 0 makes addVideoView
            // read the length from the media itself.
            if (editStr.isEmpty() || contentAfter.isEmpty()) {
                //编辑器为空或光标后无内容：在其后添加一个编辑器，并在两者之间添加视频layout
                addTextView(index + 1, "")
                addVideoView(index + 1, videoPath, videoUrl, videoDuration)
            } else if (contentBefore.isEmpty()) {
                // Cursor at the start of text: the video goes to index and the new editor to
                // index+1, giving video, new editor, original.
                addVideoView(index, videoPath, videoUrl, videoDuration)
                addTextView(index + 1, "")
            } else {
                //在一个有内容的编辑器中间按了添加视频
                // 1. 将全部内容转为html
                val content1 = WMHtml.toHtml(editStr, 1)
                val contentNew = content1.trim()

                //2. 清除当前EditText中光标后的文字
                mFocusEditText.editableText.delete(selectionStart, editStr.length)
                //3. 生成新的TextEdit & 追加文字
                addTextView(index + 1, contentNew)
                //4. 删除新EditText中光标前的文字
                mFocusEditText.editableText.delete(0, selectionStart)
                addVideoView(index + 1, videoPath, videoUrl, videoDuration)
            }
            hideKeyboard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mToolContainer?.setRestoring(false)
    }

    fun appendRichContent(content: String?) {
        // Null means the input was empty. An empty list means the string held no paragraph or
        // media tag, so it is appended raw to the focused editor.
        val data = parseRichText(content)
        if (data == null) return
        if (data.isEmpty()) {
            mFocusEditText.append(content)
        } else {
            val size = data.size
            // Beans are replayed in order at mFocusEditText. Text is converted back with
            // WMHtml.fromHtml and appended. A media insert moves focus to a newly created editor,
            // so later beans go after the card. Games restored this way get an empty name and
            // cover until addGameView's info lookup fills them.
            for (i in 0 until size) {
                val bean: RichTextBaseBean = data[i]
                if (bean is TextBean) {
                    val cs = WMHtml.fromHtml(bean.text, 1).trim()
                    mFocusEditText.append(cs)
                } else if (bean is ImageBean) {
                    insertImage(bean.path, bean.url)
                } else if (bean is VideoBean) {
                    insertVideo(bean.path, bean.url, 0)
                } else if (bean is GameBean) {
                    insertGame(bean.gameId, "", "")
                }
            }
        }
    }

    fun addTextView(index: Int, editStr: String?) {
        try {
            // createTextEditor attaches the shared listeners and a fresh TextBean tag.
            val editText = createTextEditor(mContext.resources.getString(R.string.inset_text))
            // Non-empty input is treated as HTML and trimmed before being shown.
            if (!TextUtils.isEmpty(editStr)) {
                editText.setText(
                    WMHtml.fromHtml(
                        editStr, 1
                    ).trim()
                )
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (index > 0) {
                layoutParams.topMargin = mItemSpacing
            }
            // The layout transition is detached during the add so the new editor appears without
            // animation and fires no transition callbacks. It is restored right after.
            mContainer.layoutTransition = null
            mContainer.addView(editText, index, layoutParams)
            mContainer.layoutTransition = mTransitioner
            // Focus goes to the new editor with the cursor at its end. mFocusEditText is also
            // assigned directly, so steps later in the same insert act on this editor.
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
            mFocusEditText = editText
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addImageView(
        index: Int, imagePath: String?, url: String?
    ) {
        // With neither a path nor a url, nothing is added and the counters do not change.
        if (imagePath.isNullOrEmpty() && url.isNullOrEmpty()) {
            return
        }
        val binding = RichTextEditImageBinding.inflate(
            LayoutInflater.from(mContext)
        )
        binding.root.tag = ImageBean(imagePath, url)
        val picture = binding.ivPicture
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (index > 0) {
            layoutParams.topMargin = mItemSpacing
        }
        // The url is used only when no local path is given. A local path whose file no longer
        // exists shows the damaged placeholder with its overlay, and flags the bean for
        // hasDamagedMedia.
        if (imagePath.isNullOrEmpty()) {
            GlideImageLoader.loadRoundedImage(url, picture)
        } else {
            if (File(imagePath).exists()) {
                GlideImageLoader.loadRoundedImage(imagePath, picture)
            } else {
                binding.ivPicture.setImageResource(R.drawable.ic_file_damaged)
                val mask = binding.mask
                mask.visibility = View.VISIBLE
                val ivLoading = binding.ivLoading
                ivLoading.visibility = View.VISIBLE
                val tvHint = binding.tvHint
                tvHint.visibility = View.VISIBLE
                (binding.root.tag as ImageBean).isDamaged = true
            }
        }
        mContainer.addView(binding.root, index, layoutParams)
        // The counter rises after the add. Reaching 20 turns the image button off until removeItem
        // brings the count back under 20. This method itself does not refuse inserts past that.
        mImageCount++
        if (mImageCount >= 20) {
            mToolContainer?.setImageEnable(false)
        }
        notifyEmptyState()
    }

    fun addVideoView(index: Int, videoPath: String?, videoUrl: String?, videoDuration: Long) {
        if (videoPath.isNullOrEmpty() && videoUrl.isNullOrEmpty()) {
            return
        }
        var duration = videoDuration
        // A zero duration triggers a metadata read from the path, or from the url with an empty
        // header map. Any failure, including a missing duration hitting !!, is swallowed and
        // leaves 0, which displays as 00:00.
        if (duration == 0L) {
            try {
                val mmr = MediaMetadataRetriever()
                // 视频路径
                if (videoPath.isNullOrEmpty()) {
                    mmr.setDataSource(videoUrl, LinkedHashMap<String, String>())
                } else {
                    mmr.setDataSource(videoPath)
                }
                // 视频时长（毫秒）
                duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            } catch (_: Exception) {
            }
        }
        val binding = RichTextVideoViewBinding.inflate(
            LayoutInflater.from(mContext)
        )
        val container = binding.root
        container.tag = VideoBean(videoPath, videoUrl)

        val ss = 1000
        val mi = 60
        val hh = 60

        // Example: 3725500 ms gives 3725 s, 62 min and 1 h, so min is 2, sec is 5 and the label is
        // 01:02:05. Under an hour, only mm:ss is shown.
        val seconds = duration / ss
        val minutes = seconds / mi
        val hour = minutes / hh
        var min = minutes % mi
        var sec = seconds % mi
        // 不足1秒按1秒显示
        if (sec <= 0 && duration % ss > 0) {
            sec = 1
        }
        val decimalFormat = DecimalFormat("00")
        val hourStr = decimalFormat.format(hour)
        val minStr = decimalFormat.format(min)
        val secStr = decimalFormat.format(sec)
        if (hour > 0) {
            binding.tvDuration.text = "$hourStr:$minStr:$secStr"
        } else {
            binding.tvDuration.text = "$minStr:$secStr"
        }

        //add view to container
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (index > 0) {
            layoutParams.topMargin = mItemSpacing
        }
        mContainer.addView(container, index, layoutParams)
        mVideoCount++
        if (mVideoCount >= MAX_VIDEO_COUNT) {
            mToolContainer?.setVideoeEnable(false)
        }

        // 加载视频首帧
        if (videoPath.isNullOrEmpty()) {
            GlideImageLoader.loadFitImage(videoUrl, binding.ivCover)
        } else {
            if (File(videoPath).exists()) {
                GlideImageLoader.loadFitImage(videoPath, binding.ivCover)
            } else {
                val tag = binding.root.tag as VideoBean
                binding.ivCover.setImageResource(R.drawable.ic_file_damaged)
                binding.ivLoading.setImageResource(R.drawable.ic_white_arrow_loading)
                binding.tvHint.visibility = View.VISIBLE
                binding.tvDuration.visibility = View.GONE
                tag.isDamaged = true
            }
        }
        notifyEmptyState()
    }

    fun addGameView(index: Int, gameId: Int, gameName: String?, gameCoverUrl: String?) {
        val binding = ViewRichTextGameBinding.inflate(
            LayoutInflater.from(mContext)
        )
        binding.root.tag = GameBean(gameId)

        //bind data
        binding.ivCover.setImageURI(gameCoverUrl)
        binding.tvGameName.text = gameName

        // add view to container
        val llp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (index > 0) {
            llp.topMargin = mItemSpacing
        }
        mContainer.addView(binding.root, index, llp)
        // Counted the same way as videos, against MAX_GAME_COUNT.
        mGameCount++
        if (mGameCount >= MAX_GAME_COUNT) {
            mToolContainer?.setGameEnable(false)
        }

        // try to load game info
        val info = mGameInfoManager.findGameById(gameId)
        if (info != null) {
            bindGameInfo(index, info)
        } else {
            mGameInfoManager.loadGameInfo(gameId, index)
        }
        notifyEmptyState()
    }

    private fun bindGameInfo(position: Int, infoData: GameInfoData) {
        // An out-of-range position returns silently. If the child at that position lacks one of
        // these ids, the !! throws.
        val container = mContainer.getChildAt(position) ?: return
        val ivGameIcon = container.findViewById<SimpleDraweeView>(R.id.iv_cover)!!
        val tvGameName = container.findViewById<TextView>(R.id.tv_game_name)!!
        val tvVersion = container.findViewById<TextView>(R.id.tv_version)!!
        val tvPopular = container.findViewById<TextView>(R.id.tv_popular)!!

        // 游戏图标
        ivGameIcon.setImageURI(infoData.gameLogo)

        // 游戏名字
        tvGameName.text = infoData.gameName

        // 版本与标签
        val versionName = infoData.versionName
        val tagName = infoData.tagName
        // The version line is shown when either part exists, joined by a space and trimmed.
        // Example: a null version and tag "RPG" gives " RPG", shown as "RPG". With both missing,
        // tvVersion keeps its layout visibility.
        var byVersionName = versionName.isNullOrEmpty().not() || tagName.isNullOrEmpty().not()
        if (byVersionName) {
            tvVersion.visibility = VISIBLE
            tvVersion.text = "${versionName ?: ""} ${tagName ?: ""}".trim()
        }

        // 人气
        if (infoData.gamePopular < 10000) {
            tvPopular.text = "总人气 ${infoData.gamePopular}"
        } else {
            val fw = infoData.gamePopular * 1.0 / 10000
            val df = DecimalFormat("0.0")
            val fwStr = df.format(fw)
            tvPopular.text = "总人气 ${fwStr}w"
        }
    }

    /**
     * item删除后的处理
     * 主要解决输入框与输入框之间合并问题
     */
    private fun mergeWithPrevious() {
        // Joins the editors before and after the removed card, using the mRemovedIndex that
        // removeItem stored. getChildAt returns null for an out-of-range index, so nothing merges
        // when the removed card was first or last. This runs right after removal and again from
        // the transition end callback. Each run merges only if both neighbours are editors at that
        // moment.
        mToolContainer?.setRestoring(true)
        try {
            val previousView: View? = mContainer.getChildAt(mRemovedIndex - 1)
            val nextView: View? = mContainer.getChildAt(mRemovedIndex)
            //被删除item前后都是EditText时，将两者合并
            if (previousView is EditText && nextView is EditText) {
                //获取首个view 中的content
                val previousText = previousView.editableText
                //获取第二个中的content
                val nextText: Editable? = nextView.editableText
                //如果第二个editText有内容拼接到第一个中
                if (!nextText.isNullOrEmpty()) {
                    // Non-empty next text is appended after a newline. Example: "ab" and "cd"
                    // become "ab\ncd", and the cursor goes to the end.
                    previousText.append("\n")
                    previousText.append(nextText)
                }
                //移除第二个EditText时暂时关闭动画
                mContainer.layoutTransition = null
                mContainer.removeView(nextView)
                previousView.requestFocus()
                previousView.setSelection(previousText.length)
                //  * 恢复动画
                mContainer.layoutTransition = mTransitioner
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mToolContainer?.setRestoring(false)
    }

    private fun onBackspaceAtStart(editTxt: EditText) {
        try {
            //如果光标不在第一位就返回
            if (editTxt.selectionStart != 0) {
                return
            }
            val index = mContainer.indexOfChild(editTxt)
            // For the first block, index-1 is out of range and getChildAt gives null, so backspace
            // there does nothing.
            val view = mContainer.getChildAt(index - 1) ?: return
            val viewTagObj = view.tag
            // Previous block is text: this editor is removed without animation and its plain text
            // is appended to the previous one with no separator, with the cursor placed at the
            // join. Example: "ab" and "cd" give "abcd" with the cursor at 2.
            if (viewTagObj is TextBean) {
                val viewContent = editTxt.text.toString()
                //获取到 index-1的view上的editText
                val preView = view as EditText
                val preEditorContent = preView.text.toString()
                //删除index位置上的editor，并把其内容拼接到前一个editor
                mContainer.layoutTransition = null
                mContainer.removeView(editTxt)
                mContainer.layoutTransition = mTransitioner
                preView.setText("$preEditorContent$viewContent")
                preView.requestFocus() //获取焦点
                preView.setSelection(preEditorContent.length, preEditorContent.length) //光标定位
                mFocusEditText = preView
            } else if (viewTagObj is ImageBean || viewTagObj is VideoBean || viewTagObj is GameBean) {
                // Previous block is a card: the key press deletes the card, and removeItem then
                // merges the editors around it.
                removeItem(view)
            }
            notifyEmptyState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeItem(view: View) {
        try {
            // While a layout animation is running, the removal request is ignored entirely, and
            // counters and buttons stay as they were.
            if (!mTransitioner.isRunning) {
                //待删除的索引
                mRemovedIndex = mContainer.indexOfChild(view)
                mContainer.removeView(view)
                mergeWithPrevious()
                val tag = view.tag
                // Each kind's counter drops, and its button is turned back on once the count is
                // under the cap, using the same 20-image cap as addImageView.
                if (tag is ImageBean) {
                    mImageCount--
                    if (mImageCount < 20) {
                        mToolContainer?.setImageEnable(true)
                    }
                } else if (tag is VideoBean) {
                    mVideoCount--
                    if (mVideoCount < MAX_VIDEO_COUNT) {
                        mToolContainer?.setVideoeEnable(true)
                    }
                } else if (tag is GameBean) {
                    mGameCount--
                    if (mGameCount < MAX_GAME_COUNT) {
                        mToolContainer?.setGameEnable(true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化编辑器的按键与焦点监听
     */
    private fun initListeners() {
        // Returns false so the key still reaches the EditText itself. The block-level merge is
        // tried first, on key down.
        mKeyListener = View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                    onBackspaceAtStart(v as EditText)
                }
            }
            false
        }
        // Keeps mFocusEditText on the block the user is typing in, so inserts land there.
        mFocusListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mFocusEditText = v as EditText
            }
        }
    }

    /**
     * 初始化编辑器动画事件
     */
    private fun initLayoutTransition() {
        mTransitioner = LayoutTransition()
        mContainer.layoutTransition = mTransitioner
        mTransitioner.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition,
                container: ViewGroup,
                view: View,
                transitionType: Int
            ) {
            }

            override fun endTransition(
                transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int
            ) {
                // endTransition fires for each view. Requiring that the transition is no longer
                // running and that the type is CHANGE_DISAPPEARING limits the merge to the point
                // after a removal's animations have ended.
                if (!transition.isRunning && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    // 只在整个动画执行完毕后执行下面的代码
                    mergeWithPrevious()
                }
            }
        })
        // 300 ms applies to every animation type of this transition.
        mTransitioner.setDuration(300)
    }

    /**
     * description: 创建editor
     */
    private fun createTextEditor(hint: String): RichTextEditText {
        // Each editor gets the shared key and focus listeners, the style fields, and its own
        // TextBean tag. That tag is how export, getEditData3 and onBackspaceAtStart recognise text
        // blocks.
        val binding = RichTextEditTextBinding.inflate(LayoutInflater.from(mContext))
        val editText = binding.editText
        editText.setOnKeyListener(mKeyListener)
        editText.hint = hint
        editText.setHintTextColor(mHintColor)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        editText.setTextColor(mTextColor)
        editText.setLineSpacing(mLineSpacing.toFloat(), 1f)
        editText.setSingleLine(false)
        editText.onFocusChangeListener = mFocusListener

        //设置item tag
        val tag = TextBean()
        editText.tag = tag

        editText.setListener(object : RichTextEditText.TextEditListener {
            override fun onSelectionMoved(start: Int, end: Int) {
                // A selection move retargets mFocusEditText. The tool container is told only while
                // start is within mTextNumLimit.
                mFocusEditText = editText
                // 如果限制字数
                if (start <= mTextNumLimit) {
                    mToolContainer?.onSelectionChanged(start, end)
                }
            }

            override fun onTextEdited(start: Int, before: Int, count: Int) {
                // 如果限制字数
                var nowCount = countText()
                if (mTextNumLimit in 1 until nowCount) {
                    val editStr = mFocusEditText.text.toString()
                    val newCount = nowCount - mTextNumLimit
                    val editNumOfStr = editStr.substring(0, editStr.length - newCount)
                    mFocusEditText.setText(editNumOfStr)
                    mFocusEditText.setSelection(editNumOfStr.length)
                    ToastUtil.showToast(resources.getString(R.string.post_at_most_word_num, mTextNumLimit))
                    return
                }
                // Within the limit, the tool container and listener get the change and the new
                // total.
                mToolContainer?.onTextChanged(start, before, count)
                if (mListener != null) {
                    mListener!!.onCountChanged(nowCount)
                }
                notifyEmptyState()

                // 处理按钮状态
                if (nowCount >= mTextNumLimit) {
                    mToolContainer?.setImageEnable(false)
                    mToolContainer?.setVideoeEnable(false)
                    mToolContainer?.setGameEnable(false)
                } else {
                    mToolContainer?.setImageEnable(mImageCount < 20)
                    mToolContainer?.setVideoeEnable(mVideoCount < MAX_VIDEO_COUNT)
                    mToolContainer?.setGameEnable(mGameCount < MAX_GAME_COUNT)
                }
            }
        })
        return editText
    }

    /**
     * 文本编辑器外部回调监听
     */
    interface OnContentChangeListener {
        fun onEmptyChanged(isEmpty: Boolean) //编辑器是否为空
        fun onCountChanged(text: Int) //字数变化
    }

    /**
     * 游戏加载回调
     */
    private val mGameCallback = object : GameSelectModel2.OnGameSelectedListener {
        // Results without extra are ignored. extra["position"] is cast to Int and used as the
        // child index for bindGameInfo.
        override fun onGameSelected(data: GameInfoData, extra: Map<String, Any>?) {
            if (null != extra) {
                val position = extra["position"] as Int
                bindGameInfo(position, data)
            }
        }
    }
}
