/*
 * Shows a full-screen, swipeable gallery of images loaded by URL, opening at a given index.
 * onCreate inflates the binding, sets the pager's adapter, moves to the start page and keeps a
 * 1-based "n/total" counter in step with the selected page. The adapter builds one PhotoView per
 * page and loads its image with Glide. Tapping the close view or any image dismisses the dialog.
 */
package community.media

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ViewPagerBinding
import com.galravex.legendbox.view.photoview.PhotoView
import com.bumptech.glide.Glide

/**
 * 图片预览Dialog
 */
class ImagePreviewDialog(
    private val mContext: Context,
    private val imageUrls: List<String>,
    private val startPosition: Int
) : Dialog(mContext, android.R.style.Theme_Black_NoTitleBar) {
    /**
     * Created lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ViewPagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // For example, startPosition 2 with 5 URLs shows 3/5.
        binding.text.text = "${startPosition + 1}/${imageUrls.size}"

        binding.pager.adapter = ImagePagerAdapter()
        // The adapter is set first so the pager has pages to move to. An out-of-range start index
        // leaves the pager on its first page.
        if (imageUrls.size > startPosition) {
            binding.pager.currentItem = startPosition
        }
        binding.image.setOnClickListener { onCloseClick(it) }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) = Unit
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageSelected(position: Int) {
                    binding.text.text = "${position + 1}/${imageUrls.size}"
                }
            })
    }

    private fun onCloseClick(v: View) {
        this@ImagePreviewDialog.dismiss()
    }

    inner class ImagePagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = imageUrls.size

        /**
         * Each page's PhotoView is added to the container and also returned as the page key.
         * isViewFromObject matches that key by identity, and destroyItem removes the same view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = PhotoView(mContext)
            imageView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            Glide.with(mContext)
                .load(imageUrls[position])
                .into(imageView)

            imageView.setOnClickListener { onImageClick(it) }

            container.addView(imageView)

            return imageView
        }

        private fun onImageClick(v: View) {
            this@ImagePreviewDialog.dismiss()
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }
}
