/*
 * Shows a full-screen, swipeable gallery of image sources given as strings. onCreate inflates the
 * lazy binding, fills the ViewPager from ImagePagerAdapter and jumps to the start page. It also
 * keeps the "n/total" counter in step with page changes. Each page is a PhotoView filled by Glide,
 * and tapping a page or the exit button dismisses the dialog.
 */
package app.community.image

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.binding.DialogPostImageBinding
import com.bumptech.glide.Glide
import com.galravex.legendbox.view.photoview.PhotoView

class ImageViewerDialog(mContext: Context, mImageList: List<String>, start: Int) :
    Dialog(mContext, android.R.style.Theme_Black_NoTitleBar) {
    val mContext: Context
    val images: List<String>
    private val startIndex: Int
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: DialogPostImageBinding by lazy { DialogPostImageBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // The counter is one-based: a startIndex of 0 with 5 images shows 1/5.
        binding.tvIndex.setText((startIndex + 1).toString() + "/" + images.size)
        binding.viewpager.setAdapter(ImagePagerAdapter())
        // A start index past the last image leaves the pager on page 0.
        if (images.size > startIndex) {
            binding.viewpager.setCurrentItem(startIndex)
        }
        binding.ivExit.setOnClickListener(View.OnClickListener { dismiss() })
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Redraws the same one-based counter each time a page is selected.
                binding.tvIndex.setText((position + 1).toString() + "/" + images.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    internal inner class ImagePagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Each page is its own key, so the object handed back here is the view to remove.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(mContext)
            photoView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Glide loads and binds the image asynchronously, so the page stays empty until the
            // image arrives.
            Glide.with(mContext).load(images[position]).into(photoView)
            photoView.setOnClickListener(View.OnClickListener { dismiss() })
            container.addView(photoView)
            return photoView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // An identity check, which matches instantiateItem returning the view itself as its
            // key.
            return view === `object`
        }
    }

    init {
        this.mContext = mContext
        this.images = mImageList
        startIndex = start
    }
}
