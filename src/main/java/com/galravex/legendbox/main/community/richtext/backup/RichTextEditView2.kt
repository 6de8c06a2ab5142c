/*
 * Builds one HTML string from a vertical stack of child views. collectItems walks contentLayout's
 * children in order, making an ItemData with the HTML of each RichEditText or the absolute path of
 * the DataImageView inside each RelativeLayout. editData then joins these items, writing each
 * image as an img tag. The style setters pass their arguments straight to editText.
 */
package com.galravex.legendbox.main.community.richtext.backup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import app.image.glide.WMHtml
import com.galravex.legendbox.R

class RichTextEditView2 : ScrollView {

    lateinit var mContext: Context

    private lateinit var editText: RichEditText
    private lateinit var contentLayout: LinearLayout

    class ItemData {
        var inputStr: String? = null
        var imagePath: String? = null
    }

    /**
     * Equals the child count, so it is one past the last child's index; three children give 3.
     */
    val lastIndex: Int
        get() = contentLayout.childCount

    private fun collectItems(): List<ItemData> {

        val dataList = ArrayList<ItemData>()

        // An exception stops the loop, and the items gathered before it are still returned.
        try {
            for (index in 0 until contentLayout.childCount) {

                val itemLayout = contentLayout.getChildAt(index)
                val item = ItemData()

                // A child of any other type still adds an ItemData with both fields null.
                if (itemLayout is RichEditText) {
                    item.inputStr = WMHtml.toHtml(itemLayout.editableText, 1)
                } else if (itemLayout is RelativeLayout) {

                    // The cast throws if the view with this id is not a DataImageView, which ends
                    // collection at this child.
                    val imageView =
                        itemLayout.findViewById<View>(R.id.edit_imageView) as DataImageView

                    item.imagePath = imageView.getAbsolutePath()
                }

                dataList.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dataList
    }


    val editData: String
        get() {
            val result = StringBuilder()
            try {
                for (item in collectItems()) {
                    //文本
                    if (item.inputStr != null) {
                        result.append(item.inputStr)
                    }
                    //图片
                    else if (item.imagePath != null) {
                        // A path of /a.png is written as <img src="/a.png"/>.
                        result.append("<img src=\"").append(item.imagePath).append("\"/>")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result.toString()
        }

    protected constructor() : super(null)

    fun setAlignStyle(alignStyle: Int) {
        this.editText.setAlignStyle(alignStyle)
    }

    fun setFontSize(size: Int) {
        this.editText.setFontSize(size)
    }

    fun setFontColor(color: Int) {
        this.editText.setFontColor(color)
    }

    fun setBold(isBold: Boolean) {
        this.editText.setBold(isBold)
    }

    fun setItalic(isItalic: Boolean) {
        this.editText.setItalic(isItalic)
    }

    fun setUnderline(isUnderline: Boolean) {
        this.editText.setUnderline(isUnderline)
    }

    fun setStreak(isStreak: Boolean) {
        this.editText.setStreak(isStreak)
    }

    fun setOnRtImageDeleteListener(onRtImageDeleteListener: OnRtImageDeleteListener) {

    }

    fun setOnRtImageClickListener(onRtImageClickListener: OnRtImageClickListener) {

    }

    interface OnRtImageDeleteListener {

    }

    interface OnRtImageClickListener {

    }
}
