/*
 * Shows a bottom sheet with a user's profile, loaded by uid through UserInfoRequest, with copy-UID
 * and follow controls. A caller shows the dialog, calls loadUserInfo or loadUserInfoWithFollow,
 * and handles follow taps through OnFollowListener. toggleFollow flips the shown follow state and
 * fan count locally, without a request. The last successful response is kept in userInfo, and
 * every button except close does nothing until that response has arrived.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import app.live.request2.UserInfoRequest
import app.network.base.BaseRequest
import app.ui.binding.DialogLiveUserBinding
import app.ui.setOnFastClickListener
import app.util.ClipboardUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveUserInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class UserInfoDialog(val mContext: Context) : Dialog(mContext, R.style.Dialog) {

    private val binding by lazy {
        DialogLiveUserBinding.inflate(layoutInflater)
    }

    private var listener: OnFollowListener? = null

    private var userInfo: LiveUserInfoData? = null

    /**
     * Passed unchanged as the second argument of both listener callbacks; only
     * loadUserInfoWithFollow sets it.
     */
    private var followed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        // The listeners read userInfo when clicked, so they can be attached before any data has
        // loaded.
        setupListeners()
    }

    fun setOnFollowListener(listener: OnFollowListener) {
        this.listener = listener
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivCopy.setOnClickListener {
            userInfo?.let {
                // The toast appears only when the clipboard copy reports success.
                if (ClipboardUtils.copy(it.uid.toString(), mContext)) {
                    ToastUtil.showToast(R.string.copy_success)
                }
            }
        }

        binding.llFollow.setOnFastClickListener {
            userInfo?.let {
                listener?.onUnfollow(it.uid, followed)
            }
        }

        binding.llFollowing.setOnFastClickListener {
            userInfo?.let {
                listener?.onFollow(it.uid, followed)
            }
        }
    }

    fun loadUserInfo(uid: Int) {
        val params = LinkedHashMap<String, Any>()
        params["uid"] = uid
        UserInfoRequest()
            .apply {
                callback = object : BaseRequest.Callback2<ResponseBean<LiveUserInfoData>>() {
                    override fun onSuccess(data: ResponseBean<LiveUserInfoData>) {
                        // Stored before binding so that the buttons and toggleFollow act on this
                        // user; a null nickname or avatar is bound as an empty string.
                        this@UserInfoDialog.userInfo = data.data
                        bindUserInfoViews(
                            data.data.headImg ?: "",
                            data.data.nickname ?: "",
                            data.data.sex,
                            data.data.uid,
                            data.data.fansNum,
                            data.data.followNum,
                            data.data.isFollow
                        )
                    }

                    override fun onError(data: ResponseBean<*>) {
                        ToastUtil.showToast(data.msg)
                    }
                }
            }.send(params)
    }

    /**
     * Records the flag first so it is in place before the response arrives, then loads as usual.
     */
    fun loadUserInfoWithFollow(uid: Int, fromUid: Boolean) {
        followed = fromUid
        loadUserInfo(uid)
    }

    private fun bindUserInfoViews(
        headImg: String,
        nickname: String,
        sex: Int,
        uid: Int,
        fansNum: Int,
        followNum: Int,
        isFollow: Boolean
    ) {
        binding.ivPhoto.setImageURI(headImg)
        binding.tvNickname.text = nickname
        // Only sex 1 changes the icon; other values keep whatever the layout or an earlier bind
        // set.
        if (sex == 1) {
            binding.ivSex.setImageResource(R.drawable.woman_icon)
        }
        binding.tvUid.text = "UID：" + uid.toString()

        // From 10000 on, the count is shown in units of 万 (ten thousand)
        if (fansNum >= 10000) {
            val df = DecimalFormat("0.##")
            val num = df.format(fansNum * 1.0 / 10000)
            binding.tvFansNum.text = num + "万"
        } else {
            binding.tvFansNum.text = fansNum.toString()
        }
        binding.tvFollowNum.text = followNum.toString()

        // Exactly one of the two follow buttons is visible: llFollowing when following, llFollow
        // otherwise.
        if (isFollow) {
            binding.llFollow.isVisible = false
            binding.llFollowing.isVisible = true
        } else {
            binding.llFollow.isVisible = true
            binding.llFollowing.isVisible = false
        }
    }

    interface OnFollowListener {
        fun onFollow(uid: Int, followed: Boolean)

        fun onUnfollow(uid: Int, followed: Boolean)
    }

    /**
     * Flips isFollow on the stored data, swaps the buttons and changes fansNum by one in the same
     * step, so 42 becomes 43 on follow and goes back to 42 on unfollow. With no loaded user it
     * does nothing.
     */
    fun toggleFollow(){
        userInfo?.let {
            it.isFollow = !it.isFollow
            if (it.isFollow){
                binding.llFollow.isVisible = false
                binding.llFollowing.isVisible = true
                binding.tvFansNum.text = (++it.fansNum).toString()
            }else{
                binding.llFollow.isVisible = true
                binding.llFollowing.isVisible = false
                binding.tvFansNum.text = (--it.fansNum).toString()
            }
        }
    }
}
