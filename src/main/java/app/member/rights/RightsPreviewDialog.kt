/*
 * Shows a full-width dialog that pages through privilege entries, with an n/total counter and the
 * current entry's name. onCreate sets the pager to the requested start page and fills both texts
 * once. A page-change listener then refreshes them on each later page, and tapping the cover image
 * closes the dialog.
 */
package app.member.rights

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewpager.widget.ViewPager
import app.ids.ResourceIdTriple
import app.ui.binding.PagerBinding2
import com.galravex.legendbox.main.member.bean.RightData

class RightsPreviewDialog(
    private val mContext: Context,
    val mPrivilegeList: List<RightData>,
    private val position: Int = 0
) : Dialog(mContext, ResourceIdTriple.dialog_theme) {

    private val binding: PagerBinding2 by lazy {
        PagerBinding2.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val dialogWindow: Window = window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)

        binding.pager.adapter = RightsPagerAdapter(mContext, mPrivilegeList)
        // The listener is added only afterwards, so this jump fires no callback and the texts
        // below are set by hand; position must lie in 0 until size, and an empty list throws.
        binding.pager.currentItem = position
        binding.titleText.text = "${position + 1}/${mPrivilegeList.size}"
        binding.subtitleText.text = mPrivilegeList[position].name

        binding.coverImage.setOnClickListener(::onCloseClick)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // For example, page index 2 of 5 shows 3/5; this position parameter shadows the
                // constructor's.
                binding.titleText.text = "${position + 1}/${mPrivilegeList.size}"
                binding.subtitleText.text = mPrivilegeList[position].name
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
