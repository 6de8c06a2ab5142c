/*
 * Screen for writing a post: a text body with a character counter, a tag chosen from a dialog, and
 * images in a five-column grid. The adapter and the image preview dialog use the presenter's own
 * image list, so the presenter changes the data and the activity only sends the matching adapter
 * notifications. The send button passes the text to the presenter. The presenter then shows the
 * loading dialog through finishImagePick, hides it through showImageError, and calls
 * showImagePicker to close the screen with RESULT_OK. A layout listener hides the send button
 * while the soft keyboard is up.
 */
package com.galravex.legendbox.main.community.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import core.base.MvpActivity
import app.ui.binding.SendPostBinding
import app.community.games.view.ImagePickerPageView
import app.community.games.view.ImagePickerView
import app.community.detail.PostPublishPresenter
import app.community.adapter.ImageAdapter
import app.community.adapter.ImageLookDialog
import app.community.adapter.TagDialog
import app.login.ui.LoadingDialog
import app.ui.addTextChangeListener
import app.ui.setOnFastClickListener
import app.util.DensityUtils2
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

class SendPostActivity : MvpActivity<ImagePickerView>(), ImagePickerPageView {

    /**
     * Lazy, so the view tree is inflated on first use; initData attaches its root as the content
     * view.
     */
    private val binding by lazy { SendPostBinding.inflate(layoutInflater) }
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Lets onActivityResult accept only the result of this screen's own gallery pick.
     */
    private val pickImageRequestCode = 1

    /**
     * Created on the first finishImagePick call and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Holds the last known keyboard state, so the button's visibility changes only when the state
     * flips.
     */
    private var keyboardVisible = false

    /**
     * Compares the decor view's new bottom with the bottom of the visible frame. If the gap is
     * larger than the system bar height, the keyboard is taken as open. For example, bottom 2400
     * and visible bottom 1500 give a gap of 900, which hides the button.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val visibleBottom: Int = r.bottom
            // Skips layout passes where either bottom is still 0, such as the first layout.
            if (bottom != 0 && oldBottom != 0) {
                if (bottom - visibleBottom > DensityUtils2.sysTemBar(this)) {
                    if (!keyboardVisible) {//虚拟键盘显示
                        keyboardVisible = true
                        binding.btnSend.visibility = View.GONE
                    }
                } else {
                    if (keyboardVisible) {
                        keyboardVisible = false
                        binding.btnSend.visibility = View.VISIBLE
                    }
                }
            }
        }

    /**
     * Closes any loading dialog, then ends the screen with RESULT_OK.
     */
    override fun showImagePicker() {
        showImageError()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initView() {
        window.decorView.addOnLayoutChangeListener(layoutChangeListener)

        //适配器设置
        imageAdapter = ImageAdapter(this, presenter.getImageItems() as MutableList<ImageData>)
        binding.rvImage.layoutManager = GridLayoutManager(this, 5)
        binding.rvImage.adapter = imageAdapter
        // With no animator, notifyItemChanged redraws rows without a change animation.
        binding.rvImage.itemAnimator = null

        setupListeners()
    }

    override fun createPresenter(): ImagePickerView {
        return PostPublishPresenter(this)
    }

    override fun initData() {
        setContentView(binding.root)

    }

    /**
     * 点击事件设置
     */
    private fun setupListeners() {
        binding.tvSelectSendPostTag.setOnClickListener {
            // The !! throws if the presenter has no tag list yet.
            val dialog = TagDialog(this, presenter.getTitleItems()!!)
            dialog.setCallback {
                // The callback index picks the tag name shown, and the same index goes to
                // presenter.onImageRemoved.
                val data: PostTitleData = presenter.getTitleItems()!![it]
                binding.tvTag.text = data.name
                presenter.onImageRemoved(it)
            }
            dialog.show()
        }
        //输入内容编辑框的文本变化监听
        binding.etContext.addTextChangeListener(
            afterTextChanged = {
                binding.tvInputNum.text = "${it.toString().length}/2000"
                binding.btnSend.isEnabled = it.toString().isNotEmpty()
            }
        )
        //发送点击事件
        binding.btnSend.setOnFastClickListener {
            // Checks the network first; when offline, only a toast is shown and the text is not
            // read.
            if (NetworkUtils2.isNetworkAvailable()) {
                val input = binding.etContext.text.toString()
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.showResIdToast(R.string.please_input_content)
                    return@setOnFastClickListener
                }
                // The entered text is handed to the presenter, which takes over the send.
                presenter.onImagePathSet(input)
            } else {
                ToastUtil.showResIdToast(R.string.network_error)
            }
        }
        //图片点击事件
        imageAdapter.setListener(object : ImageAdapter.Listener {
            override fun onAddImage() {
                openImagePicker()
            }

            override fun onImageClick(position: Int) {
                // The dialog gets the shared list and opens at the tapped position.
                val dialog = ImageLookDialog(this@SendPostActivity, presenter.getImageItems() as MutableList<ImageData>, position)
                dialog.setListener(object : ImageLookDialog.OnImageDeletedListener {
                    override fun onImageDeleted(index: Int) {
                        // Removes the row at the index the dialog reports.
                        imageAdapter.notifyItemRemoved(index)
                        //同时刷新第一项
                        imageAdapter.notifyItemChanged(0)
                    }
                })
                dialog.show()
            }
        })
    }

    private fun openImagePicker() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        startActivityForResult(intent, pickImageRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match; cancelled picks and results without a URI are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == pickImageRequestCode) {
            data?.data?.let {
                presenter.onImagePicked(it)
            }
        }
    }

    /**
     * The presenter calls this after adding a picked image at position.
     */
    override fun onImageSelected(position: Int) {
        imageAdapter.notifyItemInserted(position)
    }

    override fun finishImagePick() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setMessage(resources.getString(R.string.loading_operating))
        }
        loadingDialog?.show()
    }

    override fun showImageError() {
        // Copying to a local val lets the nullable property be smart-cast.
        val dialog: Dialog? = loadingDialog
        if (null != dialog) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Gives the presenter the intent that launched this screen.
     */
    override fun getImageIntent(): Intent {
        return intent
    }

    override fun setImageCount(position: Int) {
        imageAdapter.notifyItemChanged(position)
    }

    /**
     * Shows the given text in the tag label.
     */
    override fun setImagePath(tag: String) {
        binding.tvTag.text = tag
    }
}
