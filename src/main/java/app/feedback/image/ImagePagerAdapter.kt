/*
 * Shows a list of ImageData as ViewPager pages, building one full-size, FIT_CENTER ImageView per
 * index in instantiateItem and removing it in destroyItem. The view itself is returned as the page
 * key, which is why isViewFromObject matches a view against that key. Each image is decoded from
 * its compressed file when there is one, otherwise loaded from its uri.
 */
package app.feedback.image

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

/**
 * 提供ViewPager显示图片
 */
class ImagePagerAdapter(context: Context, mImageList: List<ImageData>) : PagerAdapter() {
    private val context: Context
    private val images: List<ImageData>
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, index: Int): Any {
        val view = ImageView(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        images[index].imageUri
        val compressFile = images[index].compressFile
        // Without a compressed file the picked image is shown from its uri; an undecodable file
        // gives a null bitmap, which leaves the page blank.
        if (compressFile != null) {
            view.setImageBitmap(BitmapFactory.decodeFile(compressFile.absolutePath))
        } else {
            view.setImageURI(images[index].imageUri)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, index: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // edits to the list become visible.
        return POSITION_NONE
    }

    init {
        this.context = context
        images = mImageList
    }
}
