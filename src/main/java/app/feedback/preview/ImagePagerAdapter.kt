/*
 * Shows a list of feedback images as full-size, fit-centred ImageViews in a ViewPager.
 * instantiateItem builds and attaches one view per page, and destroyItem detaches it. The view
 * itself serves as the page key. Because getItemPosition always reports POSITION_NONE,
 * notifyDataSetChanged after reassigning images rebuilds every page.
 */
package app.feedback.preview

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class ImagePagerAdapter(private val context: Context, var images: List<ImageData>) : PagerAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        
        // 设置图片
        val imageData = images[position]
        imageData.imageUri
        // 有压缩后的文件时加载该文件
        if (imageData.compressFile != null) {
            val bitmap = BitmapFactory.decodeFile(imageData.compressFile!!.absolutePath)
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.setImageURI(imageData.imageUri)
        }
        
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
