/*
 * Shows a bottom dialog where the user picks one of two payment methods and confirms a membership
 * purchase. onCreate fills the title, hint, price and expiry date from the constructor values,
 * then wires the clicks. The two option rows flip payMethod between 1 and 2 and swap their check
 * icons. Confirming dismisses the dialog, reports an event chosen by isVip and passes payMethod to
 * the listener given through setListener, which must be set before confirm to receive it.
 */
package app.member.rights

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ids.DrawableRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.stat.EventReporter
import app.ui.binding.IconItemBinding
import java.text.SimpleDateFormat
import java.util.Date

class PayMemberDialog(
    private val mContext: Context,
    private val isVip: Boolean,
    private val price: Int,
    private val days: Int,
    private val startTime: Long
) : Dialog(mContext, ResourceIdTriple.dialog_theme) {

    /**
     * The binding is inflated on first use in onCreate, using the dialog's own layoutInflater.
     */
    private val binding: IconItemBinding by lazy {
        IconItemBinding.inflate(layoutInflater)
    }

    /**
     * It holds 1 after imageTextOne is tapped and 2 after imageTextTwo; any other value leaves
     * both toggle handlers doing nothing.
     */
    var payMethod: Int = 1//支付方式
    private var listener: OnPayMethodListener? = null

    private fun clickListener() {
        binding.iconThree.setOnClickListener(::onCloseClick)
        binding.imageTextOne.setOnClickListener(::onSelectAlipay)
        binding.imageTextTwo.setOnClickListener(::onSelectWechat)
        binding.textThree.setOnClickListener(::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSelectAlipay(view: View) {
        // The guard on 2 means repeated taps on the row already chosen change nothing.
        if (payMethod == 2) {
            payMethod = 1
            binding.iconOne.setBackgroundResource(DrawableRes.pay_method_checked)
            binding.iconTwo.setBackgroundResource(DrawableRes.pay_method_unchecked)
        }
    }

    private fun onSelectWechat(view: View) {
        // The guard on 1 mirrors onSelectAlipay, so only a real switch swaps the icons.
        if (payMethod == 1) {
            payMethod = 2
            binding.iconOne.setBackgroundResource(DrawableRes.pay_method_unchecked)
            binding.iconTwo.setBackgroundResource(DrawableRes.pay_method_checked)
        }
    }

    private fun onConfirmClick(view: View) {
        // It dismisses before reporting and calling back; with no listener set, the tap only
        // closes the dialog and reports.
        dismiss()
        if (isVip) {
            EventReporter.reportModuleDeed("4110", 2)
        } else {
            EventReporter.reportModuleDeed("4106", 2)
        }
        listener?.onPayMethodSelected(payMethod)
    }


    fun setListener(listener: OnPayMethodListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val dialogWindow: Window = window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Outside taps don't close the dialog, so the close icon and confirm are the on-screen
        // ways out.
        setCanceledOnTouchOutside(false)

        binding.textFive.text= if (isVip) context.resources.getString(StringRes.member_pay_title_vip) else context.resources.getString(StringRes.member_pay_title)

        val stringText = mContext.resources.getString(StringRes.member_pay_hint)
        val spannableString = SpannableString(stringText)
        val styleSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#242424"))
        // Bold and colour run from index 7 to the end, so the hint string must be at least 7
        // characters long or setSpan throws.
        spannableString.setSpan(styleSpan, 7, stringText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(colorSpan, 7, stringText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.textTwo.text= spannableString

        val priceText = "¥$price"
        val span = AbsoluteSizeSpan(16, true)
        val spannableString2 = SpannableString(priceText)
        // Only the first character, the ¥ sign, gets 16dp; for example, price 30 gives ¥30 with
        // the 30 left at the layout's size.
        spannableString2.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.textFour.text= spannableString2

        // A positive startTime is taken as seconds and scaled to milliseconds; zero or a negative
        // value counts from now instead.
        val l = if (this.startTime > 0) this.startTime * 1000 else System.currentTimeMillis()

        // It adds days as whole 86,400,000 ms periods; for example, startTime 1,700,000,000 with
        // days 30 gives 1,700,000,000,000 + 2,592,000,000 ms.
        val dateEnd = Date(l + this.days * 24 * 60 * 60 * 1000L)
        // The date is formatted with the default locale and time zone, so the day shown follows
        // the device settings.
        val dateEndString = SimpleDateFormat("yyyy-MM-dd").format(dateEnd)
        binding.textOne.text= mContext.resources.getString(StringRes.member_pay_expire_date, dateEndString)

        // The first row is marked selected on open, matching payMethod's starting value of 1.
        binding.imageTextOne.isSelected = true

        clickListener()
    }

    interface OnPayMethodListener {
        fun onPayMethodSelected(payMethod: Int)
    }
}
