/*
 * Popup window that, each time it is shown as a drop-down, first sets its height to the screen
 * space below the anchor's visible bottom edge.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import app.util.AppUtils

class DropDownPopup(view: View, width: Int, height: Int) :
    PopupWindow(view, width, height) {
    override fun showAsDropDown(anchor: View?) {
        if (null != anchor) {
            // 算一下需要可下拉空间的最大高度
            val rect = Rect()
            // 获取anchorView在屏幕的可见坐标rect
            anchor.getGlobalVisibleRect(rect)
            // 获取底部可用高度
            val bottomHeight: Int = AppUtils.getScreenHeight(anchor.context) - rect.bottom
            // 设置弹窗的高度为最大可用高度
            height = bottomHeight
        }
        // A null anchor skips the resize and keeps the existing height.
        super.showAsDropDown(anchor)
    }
}
