/*
 * Shows a full-screen pager that previews a list of images, starting at startPosition, and lets
 * the user delete the page on screen after a confirmation. A page-change listener keeps
 * currentPosition in step with the pager. The delete path uses that index to remove from the
 * shared images list, refresh the pager adapter and report the index through
 * OnImageRemovedListener. setupViewPager must run before bindListeners, since the delete path uses
 * the adapter and the starting currentPosition that setupViewPager sets.
 */
package app.community.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.base.CommonDialog
import app.ui.binding.PagerBinding
import app.feedback.preview.ImagePagerAdapter
import app.ui.ViewUtils
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

/**
 * 图片预览弹窗
 */
class ImagePreviewDialog(
    context: Context,
    private var images: MutableList<ImageData>,
    private val startPosition: Int
) : Dialog(context, ResourceIdTriple.dialogTheme) {

    private lateinit var binding: PagerBinding
    private lateinit var adapter: ImagePagerAdapter
    private var currentPosition = 0
    /**
     * Only read in setupViewPager. It starts true, so the delete button is shown.
     */
    private var deletable = true
    private var listener: OnImageRemovedListener? = null

    fun setListener(l: OnImageRemovedListener) { listener = l }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupViewPager()
        bindListeners()
    }

    private fun setupViewPager() {
        adapter = ImagePagerAdapter(context, images)
        binding.mainPager.adapter = adapter
        binding.mainPager.setCurrentItem(startPosition)
        // Set directly, because the page-change listener is only added later, in bindListeners.
        currentPosition = startPosition
        if (deletable) binding.nextImg.visibility = View.VISIBLE
        else binding.nextImg.visibility = View.GONE
    }

    private fun bindListeners() {
        binding.backImg.setOnClickListener { onCloseClick(it) }
        binding.mainPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { currentPosition = position }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        ViewUtils.setFastClickListener(binding.nextImg) { onDeleteClick() }
    }

    private fun onCloseClick(v: View) { dismiss() }

    private fun onDeleteClick() {
        val dialog = CommonDialog(context)
        dialog.setPositiveText(context.resources.getString(StringRes.deleteImagePositive))
        dialog.setNegativeText(context.resources.getString(StringRes.deleteImageNegative))
        dialog.setTitleText(context.resources.getString(StringRes.deleteImageTitle))
        dialog.setCallback(object : CommonDialog.Callback {
            override fun onNegative() {}
            override fun onPositive() {
                // Removes the page now shown from the caller's list. With 1 image left, the list
                // empties, the preview closes, and the listener is still called with position 0.
                images.removeAt(currentPosition)
                adapter.notifyDataSetChanged()
                if (images.size <= 0) dismiss()
                listener?.dismiss(currentPosition)
            }
        })
        dialog.show()
    }

    /** 图片移除回调 */
    interface OnImageRemovedListener {
        fun dismiss(position: Int)
    }
}
