/*
 * Full-screen pager over a caller-supplied mutable image list that lets the user step through
 * images and delete the one on screen after confirmation. The page-change listener keeps
 * currentPosition in step with the pager. The confirm path uses that index to remove from the
 * shared list, refresh the adapter and report back through OnImageDeletedListener. Because the
 * list is the caller's own object, removals are visible to the caller as well.
 */
package app.community.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.core.ConfirmDialog
import app.feedback.image.ImagePagerAdapter
import app.ui.binding.DialogLookImageBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class ImageLookDialog(
    mContext: Context,
    private val mImageList: MutableList<ImageData>,
    private val initialPosition: Int
) : Dialog(mContext, R.style.Dialog) {

    lateinit var mBinding: DialogLookImageBinding
    /**
     * Index of the page on screen; starts at initialPosition and is then updated by
     * onPageSelected.
     */
    private var currentPosition = 0
    lateinit var mAdapter: ImagePagerAdapter

    private var showDelete = true // 可删除

    private var listener: OnImageDeletedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogLookImageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        setupViewPager()

        bindListeners()
    }

    private fun setupViewPager() {
        mAdapter = ImagePagerAdapter(context, mImageList)
        mBinding.viewpager.adapter = mAdapter
        // currentPosition is assigned from initialPosition here, since onPageSelected is what
        // updates it afterwards.
        mBinding.viewpager.setCurrentItem(initialPosition)
        currentPosition = initialPosition
        if (showDelete) {
            mBinding.ivDelete.visibility = View.VISIBLE
        } else {
            mBinding.ivDelete.visibility = View.GONE
        }
    }

    private fun bindListeners() {
        mBinding.back.setOnClickListener {
            dismiss()
        }
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mBinding.ivDelete.setOnFastClickListener {
            val confirmDialog = ConfirmDialog(context)
            confirmDialog.setCancelText(context.resources.getString(R.string.cancel))
            confirmDialog.setConfirmText(context.resources.getString(R.string.confirm))
            confirmDialog.setMessage(context.resources.getString(R.string.delete_image_confirm))
            confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Removes from the list the caller passed in, so the caller's list shrinks
                    // too; e.g. with three images and page 1 on screen, the list keeps the former
                    // entries 0 and 2.
                    mImageList.removeAt(currentPosition)
                    mAdapter.notifyDataSetChanged()
                    // When the last image is removed the viewer closes, but the listener below is
                    // still notified.
                    if (mImageList.size <= 0) {
                        dismiss()
                    }
                    // Reports the index that was removed, read from currentPosition after the
                    // removal.
                    listener?.onImageDeleted(currentPosition)
                }

                override fun onCancel() {
                }
            })
            confirmDialog.show()
        }
    }

    interface OnImageDeletedListener {
        fun onImageDeleted(position: Int)
    }

    fun setListener(listener: OnImageDeletedListener) {
        this.listener = listener
    }
}
