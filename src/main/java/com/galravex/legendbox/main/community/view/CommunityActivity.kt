/*
 * Shows a community's credit-page tabs in a view pager and controls a floating post button by
 * login state, available credit and whether an upload is running. At view setup it binds to
 * PostUploadService and keeps the returned binder, which the PostUploadHandler methods use to
 * continue, read or delete the upload tracked by uploadId. Upload state is set from two sources:
 * the service connection seeds it from any data already uploading, and PostUploadEvent messages
 * delivered on the main thread update it afterwards. The presenter supplies the title, tab items
 * and credit checks, while showCreditNames and setCreditLoading fill the tabs or swap in a
 * no-network view.
 */
package com.galravex.legendbox.main.community.view

import android.app.Activity.RESULT_OK
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.core.common.base.ConfirmDialog
import core.base.MvpActivity
import app.core.common.databinding.ActivityCommunityBinding
import app.community.adapter.FragmentListPagerAdapter
import app.community.games.view.PostUploadHandler
import app.community.games.view.UserCreditPageView
import app.community.games.view.UserCreditView
import app.community.event2.PostUploadEvent
import app.community.detail.CommunityDetailPresenter
import app.core.common.module.login.LoginManager
import app.qqgroup.QqShare
import app.ui.setOnFastClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import cn.jzvd.Jzvd
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.richtext.PostUploadService
import com.galravex.legendbox.main.community.richtext.bean.PostUploadData
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity
import com.galravex.legendbox.view.SlidingTabLayout
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏社区界面
 */
class CommunityActivity : MvpActivity<UserCreditView>(), UserCreditPageView, PostUploadHandler {

    private val binding by lazy { ActivityCommunityBinding.inflate(layoutInflater) }
    /**
     * Kept so that onDestroy can unbind the same connection instance; it stays null until
     * bindUploadService runs.
     */
    private var serviceConnection: CommunityServiceConnection? = null

    /**
     * Inflated from the stub on the first offline state and reused after that.
     */
    private var emptyView: View? = null
    /**
     * Null until onServiceConnected runs; while it is null, the upload handler methods do nothing
     * or return false or null.
     */
    private var uploadBinder: PostUploadService.UploadBinder? = null

    //上传中
    private var isUploading = false
    /**
     * Tag of the upload this screen follows; completion events are matched against it. It stays 0
     * until a type 0 event arrives or the service reports uploading data.
     */
    private var uploadId = 0L
    /**
     * Assigned in initViews; showCreditNames calls notifyDataSetChanged on it, so initViews must
     * run first.
     */
    private lateinit var pagerAdapter: FragmentListPagerAdapter


    /**
     * Exposes the launching intent, which carries the community_id and community_name extras
     * written by start.
     */
    override fun getIntent3(): Intent {
        return intent
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadProgress(event: PostUploadEvent) {
        // Type 0 starts tracking the upload, and type 3 clears the flag only for a successful
        // finish with the matching tag. A failed finish, or one with another tag, leaves
        // isUploading true, so the post button keeps showing the uploading toast. Types 1 and 2
        // leave the state unchanged.
        when (event.type) {
            0 -> {
                isUploading = true
                uploadId = event.postTag
            }
            1, 2 -> {
                event.postTag
            }
            3 -> {
                if (event.postTag == uploadId && event.isSuccess) {
                    isUploading = false
                }
            }
        }
    }

    override fun onUploadStart() {
        // Continues editing the tracked upload; nothing happens if the service has not connected
        // yet.
        uploadBinder?.editPost(uploadId, this)
    }

    override fun isUploadError(): Boolean {
        val binder = uploadBinder
        if (binder != null) {
            // The flag is cleared only when the delete succeeds, which reopens the post button;
            // the same result is returned to the caller.
            val delete = binder.deletePost(uploadId)
            if (delete) isUploading = false
            return delete
        }
        return false
    }

    override fun getUploadData(): PostUploadData? {
        return uploadBinder?.getUploadingData()
    }

    override fun initData() {
        // The first access to the lazy binding inflates the layout here.
        setContentView(binding.root)
    }

    override fun initView() {
        initViews()

        // The binder arrives asynchronously in onServiceConnected, so an upload already in
        // progress is not reflected in isUploading until then.
        bindUploadService()
    }

    // 订阅上传进度事件
    override fun isEventBusEnabled(): Boolean = true

    /**
     * 绑定上传服务
     */
    private fun bindUploadService() {
        val intent = Intent(this, PostUploadService::class.java)
        serviceConnection = CommunityServiceConnection()
        bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    override fun createPresenter(): UserCreditView = CommunityDetailPresenter(this)

    private fun initViews() {
        binding.titleBar.setTitle(presenter.getUserName())//设置标题
        val list = presenter.getCreditItems()
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager, list)
        //给viewpager设置适配器绑定
        binding.viewpager.adapter = pagerAdapter
        //绑定viewpager
        binding.tabLayout.setOnTabSelectListener(object : SlidingTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        //发帖按钮
        setOnFastClickListener(binding.ivPostSuspend) {
            // The checks run in order: login first, then credit, then upload in progress. A user
            // short of credit gets the dialog even while an upload is running.
            val isLogin = LoginManager.getInstance().isLogin
            if (isLogin) {
                if (presenter.hasMoreCredit()) {
                    if (isUploading) {
                        ToastUtil.showResIdToast(R.string.uploading)
                        return@setOnFastClickListener
                    }
                    PostEditActivity.start(this, presenter.getCreditPage())
                    return@setOnFastClickListener
                }
                //积分不足提示去赚取积分
                val dialog = ConfirmDialog(this)
                dialog.setTitleText(resources.getString(R.string.credit_points_not_enough_cannot_send_post))
                dialog.setMessage(resources.getString(R.string.credit_points_not_enough_send_post_condition, presenter.getUserCredit()?.publishCredit))
                dialog.setCancelOnBack(true)
                dialog.setCancelOnTouchOutside(true)
                dialog.setPositiveText(resources.getString(R.string.increase_credit_points))
                dialog.setPositiveTextColor(ContextCompat.getColor(this, R.color.color_C18F3A))
                dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        //跳转和至积分界面
                        startActivity(Intent(this@CommunityActivity, CreditPotintsActivity::class.java))
                    }

                })
                dialog.show()
            } else {
                LoginManager.getInstance().login()
            }
        }
    }

    /**
     * 解绑上传服务
     */
    private fun unbindUploadService() {
        // Unbinds only if bindUploadService created a connection.
        serviceConnection?.let {
            unbindService(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK are forwarded to QqShare; other results are dropped.
        if (resultCode == RESULT_OK) QqShare.onActivityResult(requestCode, resultCode, data)
    }

    //销毁
    override fun onDestroy() {
        unbindUploadService()
        super.onDestroy()
    }

    //返回键
    override fun onBackPressed() {
        // If the video player reports that it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun showCreditNames(titles: List<String>) {
        // Binds the tab labels to the pager, then notifies the adapter so the pages are rebuilt
        // from its list.
        binding.tabLayout.setViewPager(binding.viewpager, titles)
        pagerAdapter.notifyDataSetChanged()
    }

    override fun setCreditLoading(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.line1.visibility = View.VISIBLE
            binding.viewpager.visibility = View.VISIBLE
            binding.ivPostSuspend.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.viewpager.visibility = View.GONE
            binding.ivPostSuspend.visibility = View.GONE
            // A view stub can be inflated only once, so the first offline call inflates it and
            // wires the reload button, and later calls only make it visible again.
            if (null == emptyView) {
                emptyView = binding.noNetworkStub.inflate()
                emptyView!!.findViewById<Button>(R.id.btn_reload)?.setOnClickListener {
                    // The reload button restores the content only when the network is available.
                    // It hides the empty view and then asks the presenter to reload credit data.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        emptyView?.visibility = View.GONE
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.line1.visibility = View.VISIBLE
                        binding.viewpager.visibility = View.VISIBLE
                        binding.ivPostSuspend.visibility = View.VISIBLE
                        presenter.refreshCredit()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                emptyView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases all video players when the screen leaves the foreground, so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos()
    }

    inner class CommunityServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(componentName: ComponentName) {
        }

        override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
            // Assumes the service returns its UploadBinder. Seeding the state from any data
            // already uploading means an upload started before this screen opened still blocks new
            // posts.
            val uploadService = binder as PostUploadService.UploadBinder
            uploadBinder = uploadService
            val uploadingData = uploadService.getUploadingData()
            if (uploadingData != null) {
                isUploading = true
                uploadId = uploadingData.tag
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, communityId: Int, communityName: String) {
            val intent = Intent(context, CommunityActivity::class.java)
            intent.putExtra("community_id", communityId)
            intent.putExtra("community_name", communityName)
            context.startActivity(intent)
        }
    }
}
