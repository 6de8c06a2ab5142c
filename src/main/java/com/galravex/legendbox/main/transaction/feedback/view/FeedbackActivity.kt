/*
 * Runs the feedback screen, where the user picks a feedback type, writes text, attaches gallery
 * images and submits them through the presenter. Both adapters are built on lists that the
 * presenter owns (feedbackTypes and images), and the presenter reports changes back through the
 * FeedbackView callbacks, which only notify the adapters. A layout listener on the decor view
 * hides the commit button while the soft keyboard is open. The binding is lateinit, so initData
 * must run before initView, and initView creates imageAdapter before setListeners uses it.
 */
package com.galravex.legendbox.main.transaction.feedback.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import core.base.ConfirmDialog
import core.base.MvpActivity
import app.ui.binding.FeedbackActivityBinding
import app.ui.addTextChangeListener
import app.ui.setOnFastClickListener
import app.input.filter.StrictInputFilter
import app.login.ui.LoadingDialog
import feedback.contract.FeedbackPresenter
import feedback.contract.FeedbackView
import feedback.presenter.FeedbackPresenterImpl
import app.feedback.ui.FeedbackTypeAdapter
import app.feedback.ui.ImageGridAdapter
import app.feedback.ui.ImagePreviewDialog
import app.util.DensityUtils2
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R

class FeedbackActivity : MvpActivity<FeedbackPresenter>(), FeedbackView {


    private lateinit var binding: FeedbackActivityBinding

    //加载提示
    private var loadingDialog: LoadingDialog? = null

    //类型适配器
    private lateinit var typeAdapter: FeedbackTypeAdapter

    //图片适配器
    private lateinit var imageAdapter: ImageGridAdapter

    /**
     * Holds the last detected keyboard state, so the button's visibility changes only on a
     * transition and not on every layout pass.
     */
    private var keyboardShown = false

    /**
     * Request code for the gallery pick; onActivityResult accepts results only for this code.
     */
    private val requestImage = 1

    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val outRect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(outRect)

            val screenHeight = outRect.bottom

            // Either bottom being 0 means the view has not been laid out yet, so the pass is
            // skipped.
            if (bottom != 0 && oldBottom != 0) {
                // The keyboard counts as open when the decor bottom is more than the minimum
                // keyboard height below the visible frame's bottom. For example, with a bottom of
                // 2340 and a visible bottom of 1400, the 940 gap exceeds a typical minimum.
                if (bottom - screenHeight > DensityUtils2.getKeyboardMinHeight(this)) {
                    if (!keyboardShown) {
                        keyboardShown = true
                        binding.btnCommit.visibility = View.GONE
                    }
                } else {
                    if (keyboardShown) {
                        keyboardShown = false
                        binding.btnCommit.visibility = View.VISIBLE
                    }
                }
            }

        }


    override fun createPresenter(): FeedbackPresenter {
        return FeedbackPresenterImpl(this)
    }

    override fun initData() {
        binding = FeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        //监听键盘打开和关闭
        window.decorView.addOnLayoutChangeListener(layoutChangeListener)

        //输入框限制
        binding.etFeedback.filters = arrayOf(StrictInputFilter())

        //初始化类型
        typeAdapter = FeedbackTypeAdapter(presenter.feedbackTypes)
        // The feedback types are laid out three per row.
        binding.rvQuestionType.layoutManager = GridLayoutManager(this, 3)
        binding.rvQuestionType.adapter = typeAdapter

        //图片列表
        imageAdapter = ImageGridAdapter(presenter.images)
        // Image cells are laid out six per row.
        binding.rvUploadImages.layoutManager = GridLayoutManager(this, 6)
        binding.rvUploadImages.adapter = imageAdapter
        //避免刷新
        binding.rvUploadImages.itemAnimator = null

        // This must come after imageAdapter is assigned, because setListeners registers a listener
        // on it.
        setListeners()
    }


    fun setListeners() {
        //输入框监听
        binding.etFeedback.addTextChangeListener(afterTextChanged = {
            binding.tvInputNum.text = "${it.toString().length}/500"
        })

        //图片列表事件监听
        imageAdapter.setListener(object : ImageGridAdapter.ImageGridListener {

            override fun onAddImageClicked() {
                openImagePicker()
            }

            override fun onImageClicked(position: Int) {
                // The preview indexes presenter.images one below the adapter positions, and the
                // delete callback adds 1 back, so adapter item 0 is not an image. Tapping adapter
                // position 3 opens image 2.
                ImagePreviewDialog(this@FeedbackActivity, presenter.images, position - 1).apply {
                    setOnImageDeleteListener(object : ImagePreviewDialog.ImageDeleteListener {

                        override fun onImageDeleted(position: Int) {
                            binding.tvImageNum.text = resources.getString(R.string.select_image_num, presenter.images.size)
                            // Maps the deleted image index back to its adapter position.
                            imageAdapter.notifyItemRemoved(position + 1)
                            // Item 0 is redrawn as well, since the image count has changed.
                            imageAdapter.notifyItemChanged(0)
                        }

                    })
                    show()
                }

            }

        })

        //提交反馈
        binding.btnCommit.setOnFastClickListener {
            // The checks run in order, and only the first one that fails is reported. A
            // 20-character text passes the empty check, then fails the 30-character minimum and
            // shows a dialog instead of a toast.
            when {
                !NetworkUtils2.isNetworkAvailable() -> ToastUtil.showResIdToast(R.string.network_error)
                typeAdapter.selectedId < 0 -> ToastUtil.showResIdToast(R.string.select_feedback_type)
                TextUtils.isEmpty(binding.etFeedback.text.toString()) -> ToastUtil.showResIdToast(R.string.input_feedback_content)
                binding.etFeedback.text.toString().length < 30 -> showWordsNumHint()
                else -> presenter.submitFeedback(typeAdapter.selectedId, binding.etFeedback.text.toString(), binding.etContact.text.toString())
            }
        }

    }

    fun openImagePicker() {
        //调用系统图库
        Intent().apply {
            // ACTION_PICK with an image MIME type opens the gallery, and the chosen Uri arrives in
            // onActivityResult.
            action = Intent.ACTION_PICK
            type = "image/*"
            startActivityForResult(this, requestImage)
        }
    }


    fun showWordsNumHint() {
        ConfirmDialog(this).apply {
            setContentText(resources.getString(R.string.feedback_words_num_hint))
            show()
        }
    }

    /**
     * The screen closes only once the user confirms the success dialog.
     */
    override fun onSubmitSuccess() {
        //提交成功，确认后关闭页面
        ConfirmDialog(this).apply {
            setContentText(resources.getString(R.string.feedback_submit_success_hint))
            setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    finish()
                }
            })
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // Cancelled picks, other request codes and results without a Uri are ignored; only a
            // picked Uri reaches the presenter.
            if (requestCode == requestImage && data != null) {
                data.data?.let {
                    presenter.addImage(it)
                }
            }
        }
    }


    override fun showLoading() {
        // The dialog is created once, on first use, and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                setMessage(resources.getString(R.string.loading_operating))
            }
        }

        loadingDialog?.show()
    }

    override fun showUploadingState() {
        // Shown while the images of a submit are still uploading.
        showLoading()
    }

    override fun hideLoading() {
        // Only a dialog that was created and is currently showing gets dismissed.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    override fun showFeedbackTypes() {
        // The whole list is refreshed, because no single changed position is reported.
        typeAdapter.notifyDataSetChanged()
    }

    override fun onImageAdded(position: Int) {
        // The position comes from the presenter, which has already added the image to the shared
        // list.
        imageAdapter.notifyItemInserted(position)
    }

    override fun showImageAt(position: Int) {
        imageAdapter.notifyItemChanged(position)
    }

}
