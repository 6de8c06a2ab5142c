/*
 * Base class for rich-text toolbar tools. A subclass builds its button in createView, gets the
 * host activity from the container, and reaches the focused EditText through the RichTextEditView
 * given to setEditView. setSelected stores the flag and then calls refresh so the subclass can
 * redraw.
 */
package app.community.richtext.tool

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer

abstract class RichTextTool(private val mContainer: RichTextToolContainer) {
    lateinit var view: View
    private lateinit var mEditView: RichTextEditView
    private var selected: Boolean = false

    val activity: Activity?
        get() = mContainer.getActivity()

    var defaultCode: Int = 33
    var altCode: Int = 34

    fun setEditView(view: RichTextEditView) {
        mEditView = view
    }

    /**
     * setEditView must be called first, or the lateinit mEditView throws on access.
     */
    fun getEditText(): EditText {
        return mEditView.getFocusEditText()
    }

    fun isSelected(): Boolean = selected

    /**
     * The flag is stored before refresh, so refresh sees the new value through isSelected.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
        refresh()
    }

    abstract fun onSizeChanged(w: Int, h: Int)

    abstract fun onStateChanged(changed: Boolean, left: Int, top: Int, right: Int)

    abstract fun refresh()

    abstract fun createView(context: Context): View
}
