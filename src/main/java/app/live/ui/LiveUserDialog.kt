/*
 * A bottom-sheet dialog that loads one user's profile by uid and shows the avatar, name, uid, fan
 * and follow counts, plus a follow or unfollow panel. showUser records the caller's follow flag
 * and starts the request. The views fill only when onSuccess stores userInfo and calls
 * bindUserInfo; until then, each click handler that needs userInfo does nothing. Follow actions go
 * to the FollowListener, and toggleFollow flips the shown state locally.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.ids.DrawableRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.live.request.UserInfoRequest
import app.net.base.ApiRequest
import app.ui.ViewUtils
import app.ui.binding.CardAvatarBinding
import app.util.ToastUtils
import app.util.TokenStore
import com.galravex.legendbox.main.live.bean.LiveUserInfoData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class LiveUserDialog(val mContext: Context) : Dialog(mContext, ResourceIdTriple.BottomDialog) {

    interface FollowListener {
        fun onFollow(uid: Int, isFollow: Boolean)
        fun onUnfollow(uid: Int, isFollow: Boolean)
    }

    private var listener: FollowListener? = null
    /**
     * Inflated on first access, from onCreate or from any earlier call that touches the views.
     */
    private  val binding:CardAvatarBinding by lazy {CardAvatarBinding.inflate(layoutInflater)}
    private var userInfo: LiveUserInfoData? = null
    private var isFollowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
        initListeners()
    }

    fun setListener(listener: FollowListener) {
        this.listener = listener
    }

    fun showUser(uid: Int, isFollow: Boolean) {
        this.isFollowed = isFollow
        fetchUserInfo(uid)
    }

    private fun initListeners() {
        binding.coverImage.setOnClickListener{dismiss()}
        binding.badgeImage.setOnClickListener {
            // The toast appears only when copying the uid to the clipboard reports success.
            userInfo?.takeIf { TokenStore.copyToClipboard(it.uid.toString(),mContext) }?.let {
                ToastUtils.showCenterToast(StringRes.uid_check_hint)
            }
        }
        // Both panels pass isFollowed, the flag given to showUser, not userInfo.isFollow, so the
        // value passed does not change when toggleFollow runs.
        ViewUtils.setFastClickListener(binding.leftPanel) {
            userInfo?.let {
                listener?.onFollow(it.uid, isFollowed)
            }
        }
        ViewUtils.setFastClickListener(binding.rightPanel) {
            userInfo?.let {
                listener?.onUnfollow(it.uid, isFollowed)
            }
        }
    }

    private fun fetchUserInfo(uid: Int) {
        // The request body is a JSON map with the single key uid.
        val params = mutableMapOf<String, Any>().apply {
            put("uid", uid)
        }
        val request: ApiRequest<ResponseBean<LiveUserInfoData>> = UserInfoRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveUserInfoData>>() {
            override fun onError(result: ResponseBean<*>) {
                ToastUtils.showCenterMessage(result.msg)
            }

            override fun onSuccess(result: ResponseBean<LiveUserInfoData>) {
                userInfo = result.data
                // A null headImg or nickname becomes an empty string before binding. The stored
                // userInfo keeps the raw data.
                bindUserInfo(
                    result.data.headImg ?: "",
                    result.data.nickname ?: "",
                    result.data.sex,
                    result.data.uid,
                    result.data.fansNum,
                    result.data.followNum,
                    result.data.isFollow
                )
            }
        })
        request.postJsonMap(params)
    }

    /**
     * Changes only local state and views and sends no request. It flips isFollow, swaps the panels
     * and moves fansNum by one, writing the plain number, so 12345 becomes 12346 rather than a 万
     * value.
     */
    fun toggleFollow() {
        userInfo?.let {
            it.isFollow = !it.isFollow
            if (it.isFollow) {
                binding.leftPanel.visibility = View.GONE
                binding.rightPanel.visibility = View.VISIBLE
                it.fansNum++
                binding.nameText.text = it.fansNum.toString()
            } else {
                binding.leftPanel.visibility = View.VISIBLE
                binding.rightPanel.visibility = View.GONE
                it.fansNum--
                binding.nameText.text = it.fansNum.toString()
            }
        }
    }

    private fun bindUserInfo(
        avatar: String,
        name: String,
        sex: Int,
        uid: Int,
        fansNum: Int,
        followNum: Int,
        isFollow: Boolean
    ) {
        binding.avatarView.setImageURI(avatar)
        binding.scoreText.text = name
        if (sex == 1) {
            binding.verifiedIcon.setImageResource(DrawableRes.ic_sex_one)
        }
        binding.rankText.text = "UID：" + uid
        // Counts of 10000 or more are divided by 10000 and shown with up to two decimals, so
        // 123456 gives 12.35万 and 10000 gives 1万. Smaller counts show as they are.
        if (fansNum >= 10000) {
            val formatter = DecimalFormat("0.##")
            val rank = formatter.format((fansNum * 1.0) / 10000)
            binding.nameText.text = "${rank}万"
        } else {
            binding.nameText.text = fansNum.toString()
        }
        binding.levelText.text = followNum.toString()
        // leftPanel, which reports onFollow, shows when the user is not followed. rightPanel,
        // which reports onUnfollow, shows when the user is followed.
        if (isFollow) {
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.VISIBLE
        } else {
            binding.leftPanel.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.GONE
        }
    }
}
