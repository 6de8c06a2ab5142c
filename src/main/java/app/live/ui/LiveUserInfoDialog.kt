/*
 * Shows a bottom sheet with one user's profile: avatar, nickname, gender icon, fan and follow
 * counts, and a follow control. The caller sets a FollowListener and then calls setRoomInfo. That
 * call decides whether the room number shows and starts loadUserInfo, whose success callback
 * stores the reply in userInfo and passes its fields to bindUserInfo. Follow clicks only forward
 * the uid and the room-follow flag to the listener. toggleFollow flips the stored follow state and
 * fan count locally and sends no request.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ids.DrawableRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.live.request.UserInfoRequest
import app.net.base.ApiRequest
import app.ui.binding.ImageGridBinding2
import app.ui.setFastClickListener
import app.util.TokenStore
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.LiveUserInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class LiveUserInfoDialog(private val mContext: Context) : Dialog(mContext, ResourceIdTriple.dialogTheme) {

    private val mBinding by lazy { ImageGridBinding2.inflate(layoutInflater) }
    /**
     * Set by setRoomInfo and passed unchanged to both listener callbacks. Nothing else in this
     * class reads it.
     */
    private var roomFollow = false
    /**
     * Null until loadUserInfo succeeds. While it is null, every click handler and toggleFollow do
     * nothing.
     */
    private var userInfo: LiveUserInfoData? = null
    private var listener: FollowListener? = null

    fun setFollowListener(listener: FollowListener) {
        this.listener = listener
    }
    fun setRoomInfo(uid: Int, follow: Boolean, roomId: Int, hasRoom: Boolean) {
        roomFollow = follow
        
        // The room number and its copy icon appear only when roomId is not -1 and hasRoom is true.
        // For example, roomId 5 with hasRoom false hides both.
        mBinding.desc.visibility = if (roomId != -1 && hasRoom) {
            mBinding.icon.visibility = View.VISIBLE
            mBinding.desc.text = "房间号：$roomId"
            View.VISIBLE
        } else {
            mBinding.icon.visibility = View.GONE
            View.GONE
        }
        
        // Each call sends a new request. If setRoomInfo runs twice, the last reply to arrive
        // overwrites userInfo.
        loadUserInfo(uid)
    }

    fun initListeners() {
        mBinding.leftIcon.setOnClickListener { dismiss() }
        
        mBinding.icon.setOnClickListener {
            userInfo?.let {
                // Copies the uid of the loaded profile, not the uid passed to setRoomInfo. The
                // toast appears only when the copy reports success.
                if (TokenStore.copyToClipboard(it.uid.toString(), mContext)) {
                    ToastUtils.showCenterToast(StringRes.uidTip)
                }
            }
        }
        
        // Forwards the loaded uid and roomFollow. Which request to make is left to the listener.
        mBinding.caption.setFastClickListener {
            userInfo?.let { info ->
                listener?.onUnfollow(info.uid, roomFollow)
            }
        }
        
        mBinding.containerText.setFastClickListener {
            userInfo?.let { info ->
                listener?.onFollow(info.uid, roomFollow)
            }
        }
    }

    fun loadUserInfo(uid: Int) {
        val params = mutableMapOf<String, Any>()
        params["uid"] = uid
        
        val request = UserInfoRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveUserInfoData>>() {
            override fun onSuccess(data: ResponseBean<LiveUserInfoData>) {
                // Keeps the whole record so toggleFollow can later change isFollow and fansNum in
                // place.
                userInfo = data.data
                // A null headImg or nickname is bound as an empty string.
                bindUserInfo(
                    data.data.headImg ?: "",
                    data.data.nickname ?: "",
                    data.data.sex,
                    data.data.fansNum,
                    data.data.followNum,
                    data.data.isFollow
                )
            }
            
            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }
        })
        request.send(params)
    }

    /**
     * After toggling, the counter is written as the exact number. For example, a view showing
     * "1.2万" for 12000 shows "12001" after following.
     */
    fun toggleFollow() {
        userInfo?.let { info ->
            info.isFollow = !info.isFollow
            if (info.isFollow) {
                mBinding.caption.visibility = View.GONE
                mBinding.containerText.visibility = View.VISIBLE
                info.fansNum++
                mBinding.actionText.text = info.fansNum.toString()
            } else {
                mBinding.caption.visibility = View.VISIBLE
                mBinding.containerText.visibility = View.GONE
                info.fansNum--
                mBinding.actionText.text = info.fansNum.toString()
            }
        }
    }

    private fun bindUserInfo(
        headImg: String,
        nickname: String,
        sex: Int,
        fansNum: Int,
        followNum: Int,
        isFollow: Boolean
    ) {
        mBinding.appearance.setImageURI(headImg)
        mBinding.bottomText.text = nickname
        // Only sex 1 sets the icon. Any other value leaves the image already in the layout.
        if (sex == 1) {
            mBinding.iconTop.setImageResource(DrawableRes.genderIcon)
        }
        
        // Counts of ten thousand and more are shown in units of 万
        if (fansNum >= 10000) {
            val lFansNum = fansNum * 1.0 / 10000
            // The pattern "0.##" keeps at most two decimals and drops trailing zeros. For example,
            // 12345 gives 1.2345 and shows "1.23万", while 10000 shows "1万".
            val fNum = DecimalFormat().apply { applyPattern("0.##") }.format(lFansNum)
            mBinding.actionText.text = "${fNum}万"
        } else {
            mBinding.actionText.text = fansNum.toString()
        }
        
        mBinding.subText.text = followNum.toString()
        
        // The same mapping is used in toggleFollow: when followed, containerText is shown and
        // caption is hidden.
        if (isFollow) {
            mBinding.caption.visibility = View.GONE
            mBinding.containerText.visibility = View.VISIBLE
        } else {
            mBinding.caption.visibility = View.VISIBLE
            mBinding.containerText.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Sizes the window to full width and content height, anchored to the bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        initListeners()
    }


    interface FollowListener {
        fun onFollow(uid: Int, isFollow: Boolean)
        fun onUnfollow(uid: Int, isFollow: Boolean)
    }
}
