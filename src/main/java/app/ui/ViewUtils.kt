/*
 * Kotlin extensions for Android views: a text watcher built from optional lambdas, visibility
 * toggles, one click listener for every view a constraint Group references, and three click
 * filters that drop repeat clicks within 1000, 500 or 1500 ms. All three filters read and write
 * the single file-level lastClickTime. A click accepted on one view therefore blocks filtered
 * clicks on every other view until its window ends. ViewUtils forwards to these extensions for
 * callers that name the class.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.Group

/**
 * Starts at 0, so the first filtered click after launch always passes, because the current time is
 * far above any window.
 */
private var lastClickTime: Long = 0

fun EditText.addTextWatcher(
    afterTextChanged: ((s: Editable?) -> Unit)?,
    beforeTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    onTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null
) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.invoke(s, start, before, count)
        }
    })
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * 通过Group获取其内包含的控件，然后依次添加监听
 */
fun Group.setGroupClickListener(listener: View.OnClickListener) {
    val arr = referencedIds
    for (i in arr) {
        // Ids are looked up from the root view, and an id with no matching view there is skipped
        // by the safe call.
        val iid = rootView.findViewById<View>(i)
        iid?.setOnClickListener(listener)
    }
}

/**
 * 添加点击滤波, 1s内只响应一次
 */
fun View.setThrottledClickListener(block: () -> Unit) {
    setOnClickListener { onThrottledClick(block, it) }
}

/**
 * The comparison is strict: with a click accepted at 10000 ms, one at 11000 is dropped and one at
 * 11001 runs. Dropped clicks do not move the timestamp, so the window counts from the last
 * accepted click.
 */
private fun onThrottledClick(block: () -> Unit, v: View) {
    val curTime = System.currentTimeMillis()
    if (curTime - lastClickTime > 1000) {
        lastClickTime = System.currentTimeMillis()
        block()
    }
}

/**
 * 添加点击滤波, 500ms内只响应一次
 */
fun View.setFastClickListener(block: () -> Unit) {
    setOnClickListener { onFastClick(block, it) }
}

/**
 * Same rule with a 500 ms window on the shared timestamp, so a click here 600 ms after a click
 * accepted by any filter runs.
 */
private fun onFastClick(block: () -> Unit, v: View) {
    val curTime = System.currentTimeMillis()
    if (curTime - lastClickTime > 500) {
        lastClickTime = System.currentTimeMillis()
        block()
    }
}

/**
 * 添加点击滤波, 1500ms内只响应一次
 */
fun View.setSlowClickListener(block: () -> Unit) {
    setOnClickListener { onSlowClick(block, it) }
}

private fun onSlowClick(block: () -> Unit, v: View) {
    val curTime = System.currentTimeMillis()
    if (curTime - lastClickTime > 1500) {
        lastClickTime = System.currentTimeMillis()
        block()
    }
}

/**
 * The functions above for callers that name the class: Kotlin `ViewUtils.x(view) {}` and Java
 * `ViewUtils.x(view, () -> ...)`.
 */
object ViewUtils {

    @JvmStatic
    fun setFastClickListener(view: View, block: () -> Unit) = view.setFastClickListener(block)

    @JvmStatic
    fun setFastClickListener(view: View, block: Runnable) = view.setFastClickListener { block.run() }

    @JvmStatic
    fun setThrottledClickListener(view: View, block: () -> Unit) = view.setThrottledClickListener(block)

    @JvmStatic
    fun setThrottledClickListener(view: View, block: Runnable) = view.setThrottledClickListener { block.run() }

    /**
     * setOnClick, setClickAction and onDebouncedClick all map to the 1000 ms filter.
     */
    @JvmStatic
    fun setOnClick(view: View, block: () -> Unit) = view.setThrottledClickListener(block)

    @JvmStatic
    fun setClickAction(view: View, block: () -> Unit) = view.setThrottledClickListener(block)

    @JvmStatic
    fun onDebouncedClick(view: View, block: () -> Unit) = view.setThrottledClickListener(block)

    @JvmStatic
    fun setSlowClickListener(view: View, block: () -> Unit) = view.setSlowClickListener(block)

    @JvmStatic
    fun setGroupClickListener(group: Group, listener: View.OnClickListener) = group.setGroupClickListener(listener)

    /**
     * Only the after-change callback is wired; the before and on-change callbacks stay null.
     */
    @JvmStatic
    fun addTextWatcher(editText: EditText, onChanged: (s: Editable?) -> Unit) = editText.addTextWatcher(onChanged)

    /**
     * A null view is ignored by show and hide.
     */
    @JvmStatic
    fun show(view: View?) {
        view?.show()
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.hide()
    }
}
