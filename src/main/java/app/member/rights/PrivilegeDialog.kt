/*
 * Full-width dialog that pages through privileges with a ViewPager backed by RightsPagerAdapter,
 * starting at initialPosition. A page counter and title show the current entry and are refreshed
 * in onPageSelected as the user swipes. Touches outside do not close it, but the close icon does.
 */
package app.member.rights

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.binding.DialogMemberPrivilegeBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.member.bean.RightData

// 會員權益彈窗
class PrivilegeDialog(
    private val mContext: Context,
    val mPrivilegeList: List<RightData>,
    private val initialPosition: Int = 0
) : Dialog(mContext, R.style.Dialog) {

    private val binding: DialogMemberPrivilegeBinding by lazy {
        DialogMemberPrivilegeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
        val pagerAdapter = RightsPagerAdapter(mContext, mPrivilegeList)
        binding.viewpage.adapter = pagerAdapter
        // Set after the adapter so the pager has pages to move to. initialPosition must lie within
        // the list, or the title lookup below throws, as it does for an empty list.
        binding.viewpage.currentItem = initialPosition
        // The counter is one-based, e.g. position 0 of 5 shows 1/5.
        binding.tvPage.text = "${initialPosition + 1}/${mPrivilegeList.size}"
        binding.tvTitle.text = mPrivilegeList[initialPosition].name
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Only onPageSelected does work; the other two callbacks are left empty.
        binding.viewpage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvPage.text = "${position + 1}/${mPrivilegeList.size}"
                binding.tvTitle.text = mPrivilegeList[position].name
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
