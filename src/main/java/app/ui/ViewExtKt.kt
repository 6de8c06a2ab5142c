/*
 * View helpers: three click wrappers that drop repeat clicks, a text-watcher adapter taking
 * optional lambdas, group click wiring and visibility shortcuts. All three click wrappers share
 * one timestamp, so a click accepted on any view blocks clicks on every view using them until that
 * wrapper's window has passed.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.Group

/**
 * Updated only when a click is accepted; a dropped click leaves it unchanged, so each window
 * counts from the last accepted click.
 */
private var lastClickTime = 0L

//连续快点

fun View.setOnFastClickListener(block: () -> Unit) {
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}

/**
 * 设置重复点击的快速效应
 */
fun View.setOnQuickClickListener(block: () -> Unit) {
    this.setOnClickListener {
        if (System.currentTimeMillis() - lastClickTime > 1500) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    }
}


//设置节流点击，点击1秒内有效

fun View.setOnClickListener(block: () -> Unit) {
    // Wrapping the lambda in View.OnClickListener sends the call to the platform setter, not back
    // into this extension.
    this.setOnClickListener(View.OnClickListener {
        // With this 1000 ms window, after an accepted click at time t, a click at t+800 is dropped
        // and one at t+1200 runs the block.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis()
            block()
        }
    })
}

/**
 * 内容变化监听
 */
fun EditText.addTextChangeClick(
    afterChanged: ((editable: Editable?) -> Unit)?,
    beforeChanged: ((sequence: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    onChanged: ((sequence: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterChanged?.invoke(editable)
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            beforeChanged?.invoke(sequence, start, count, after)
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged?.invoke(sequence, start, before, count)
        }
    })
}


/**
 * 内容变化监听: afterTextChanged runs after each change.
 */
fun EditText.addTextChangeListener(afterTextChanged: (editable: Editable?) -> Unit) =
    addTextChangeClick(afterTextChanged)


/**
 * 设置组的点击事件
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener) {
    // Ids with no matching view under rootView are skipped.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

//显示
fun View.visible() {
    this.visibility = View.VISIBLE
}

//隐藏掉
fun View.gone() {
    this.visibility = View.GONE
}
