/*
 * Adds a 4dp gap above every list item, converted to pixels using the context of the RecyclerView
 * passed in.
 */
package com.galravex.legendbox.main.user.accountmanager.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils2

class ItemSpacingDecoration(private val recyclerView: RecyclerView): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = DensityUtils2.dp2px(recyclerView.context, 4F)
    }
}
