/*
 * Shows the feedback images full screen in a pager, starting at initialPosition, and lets the user
 * delete the shown image after a confirmation dialog. currentPosition follows the pager's selected
 * page and decides which image is removed. The list passed in is changed directly, so the caller's
 * list shrinks too, and the ImageDeleteListener is then told the removed index.
 */
package app.feedback.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import app.feedback.image.ImagePagerAdapter
import app.ui.binding.LookImageDialogBinding
import app.ui.setOnFastClickListener
import app.dialog.ConfirmDialog
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class ImagePreviewDialog(
    context: Context,
    private var imageList: MutableList<ImageData>,
    private val initialPosition: Int
) : Dialog(context, R.style.Dialog)
{
    private lateinit var binding: LookImageDialogBinding
    /**
     * Starts at 0, is set to initialPosition in initViewPager, and is then updated by
     * onPageSelected.
     */
    private var currentPosition = 0
    private lateinit var adapter: ImagePagerAdapter
    private var deleteListener: ImageDeleteListener? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = LookImageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initViewPager()
        initListeners()
    }

    private fun initViewPager()
    {
        adapter = ImagePagerAdapter(context, imageList)
        binding.viewpager.adapter = adapter
        binding.viewpager.currentItem = initialPosition
        // Set by hand because the page listener is only added later in initListeners, so it cannot
        // record this first page.
        currentPosition = initialPosition
    }

    private fun initListeners()
    {
        binding.back.setOnClickListener { dismiss() }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int)
            {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.ivDelete.setOnFastClickListener {
            val confirmDialog = ConfirmDialog(context)
            confirmDialog.setCancelText(context.resources.getString(R.string.cancel))
            confirmDialog.setConfirmText(context.resources.getString(R.string.confirm))
            confirmDialog.setMessage(context.resources.getString(R.string.delete_image_confirm))
            confirmDialog.setListener(object :
                ConfirmDialog.ConfirmDialogListener
            {
                override fun onCancel()
                {
                }

                override fun onConfirm()
                {
                    // For example, with three images and page 1 shown, the second image is removed
                    // and the list keeps two.
                    imageList.removeAt(currentPosition)
                    adapter.notifyDataSetChanged()
                    // Closes the dialog once the last image is gone, since nothing is left to
                    // show; the listener below is still called after dismiss.
                    if (imageList.size <= 0)
                    {
                        dismiss()
                    }
                    // Reports the page index the removed image had, read before any page change
                    // resets currentPosition.
                    deleteListener?.onImageDeleted(currentPosition)
                }

            })
            confirmDialog.show()
        }
    }

    fun setOnImageDeleteListener(listener: ImageDeleteListener)
    {
        this.deleteListener = listener
    }

    /**
     * Lets the opener learn which index was deleted. The dialog holds at most one listener, and
     * nothing is called if none was set.
     */
    interface ImageDeleteListener
    {
        fun onImageDeleted(position: Int)
    }
}
