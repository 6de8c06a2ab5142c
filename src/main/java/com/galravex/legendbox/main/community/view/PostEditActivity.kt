/*
 * Provides the screen for writing a new post or modifying an existing one, built from a rich text
 * editor, a title field and a category picker. initView connects the tool panel and the editor,
 * fills the fields from the launch extras, and may offer to restore a draft autosaved in
 * RichTextPrefs. The presenter holds the category list and the selected category, and
 * refreshSendButton restyles the send button whenever the title, the content or the category
 * changes. Pressing send checks the input, passes the post to PostUploadService and closes the
 * screen. Every back action goes through checkExit, which can save the draft to RichTextPrefs or
 * clear it.
 */
package com.galravex.legendbox.main.community.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.core.common.base.ConfirmDialog
import core.base.MvpActivity
import app.core.common.databinding.ActivityEditPostBinding
import app.ui.setOnFastClickListener
import app.community.games.view.PostTitleListPageView
import app.community.games.view.PostTitleListView
import app.community.detail.SendPostPresenter
import app.community.adapter.TagDialog
import app.login.ui.LoadingDialog
import app.storage.RichTextPrefs
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.richtext.PostUploadService
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.title.TitleBar

class PostEditActivity : MvpActivity<PostTitleListView>(), PostTitleListPageView {

    /**
     * Created lazily on first use; initData passes its root to setContentView.
     */
    private val binding by lazy { ActivityEditPostBinding.inflate(layoutInflater) }

    private var loadingDialog: LoadingDialog? = null

    private var isModify = false//是否是修改帖子
    /**
     * Set only when a postTag above -1 arrives, meaning the screen was opened from a draft;
     * checkExit then closes without asking to save.
     */
    private var isEditingExisting = false //是否正在编辑
    /**
     * -1 means no draft; the value is passed unchanged to the upload service.
     */
    private var postTag: Long = -1
    /**
     * Sent to the upload service only when isModify is true.
     */
    private var postId = -1
    /**
     * The title watcher enforces this limit only while it is at least 1.
     */
    private var maxTitleLength = 50

    override fun initView() {
        // The panel and the editor are linked in both directions, so each tool can write into the
        // editor and the editor can reach its tool container.
        binding.fontStylePanel.setActivity(this)
        binding.fontStylePanel.addImageTool()
        binding.fontStylePanel.addVideoTool()
        binding.fontStylePanel.addGameTool()
        binding.fontStylePanel.addStyleTool()
        binding.fontStylePanel.addEmojiTool()
        binding.richTextEditView.setToolContainer(binding.fontStylePanel)
        binding.fontStylePanel.setEditView(binding.richTextEditView)
        bindListeners()
        val intent = this.intent
        var content: String? = null
        // Launcher always writes these keys, so the defaults apply only when another caller omits
        // them.
        intent.extras?.let {
            postTag = it.getLong("post_tag", -1)
            isModify = it.getBoolean("is_modify", false)
            val title = it.getString("post_title") ?: ""
            postId = it.getInt("post_id", -1)
            content = it.getString("post_content")
            binding.etTitle.setText(title)
            binding.richTextEditView.setRichContent(content)
        }
        // A modified post keeps its category, so the category selector is disabled.
        if (isModify) {//修改标题和内容是不可更换分类
            binding.tvSelectSendPostTag.isEnabled = false
        }
        if (postTag > -1) { //当前是编辑草稿帖子跳转过来的
            isEditingExisting = true
        }
        //自动保存的草稿
        if (content.isNullOrEmpty()) {
            val postRichText = RichTextPrefs.getPostRichText()
            if (!postRichText.isNullOrEmpty()) {
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setMessage(resources.getString(R.string.is_save_edit_content))
                confirmDialog.setPositiveText(resources.getString(R.string.continue_edit))
                confirmDialog.setNegativeText(resources.getString(R.string.anew_edit))
                confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        val postCateId = RichTextPrefs.getPostCateId()
                        val postTitle = RichTextPrefs.getPostTitle()
                        val postText = RichTextPrefs.getPostRichText()
                        // Restores the saved category through the presenter before the title and
                        // the text, because the stored values are read back in that order.
                        presenter.onTitleTabSelected(postCateId)
                        binding.etTitle.setText(postTitle)
                        binding.richTextEditView.setRichContent(postText)
                    }

                    override fun onCancel() {
                        // Choosing to start over deletes the autosaved draft, so the prompt does
                        // not return next time.
                        RichTextPrefs.clearRichPost()
                    }
                })
                confirmDialog.show()
            }
        }
    }

    override fun initData() {
        setContentView(binding.root)
    }

    //显示返回确认消息
    private fun checkExit() {
        // Only the editor body is checked, so a screen with a title but no body closes at once
        // without saving anything.
        if (binding.richTextEditView.hasContent()) {
            if (isModify) { //修改帖子的返回，未保存直接退出
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setTitle(resources.getString(R.string.content_change))
                confirmDialog.setMessage(resources.getString(R.string.exit_not_save_edit_content))
                confirmDialog.setPositiveColor(ContextCompat.getColor(this, R.color.color_C18F3A))
                confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
                confirmDialog.show()
            } else { //点击退出
                if (isEditingExisting) { //当前是编辑草稿帖子跳转过来的，直接退出
                    finish()
                } else { //编辑帖子的返回
                    // New post: "save" stores the category, title and HTML in RichTextPrefs and
                    // "not save" clears them, and both choices close the screen.
                    val confirmDialog = ConfirmDialog(this)
                    confirmDialog.setMessage(resources.getString(R.string.save_edit_content))
                    confirmDialog.setSubtitle(resources.getString(R.string.save_can_edit_content))
                    confirmDialog.setPositiveText(resources.getString(R.string.save))
                    confirmDialog.setNegativeText(resources.getString(R.string.notsave))
                    confirmDialog.setPositiveColor(ContextCompat.getColor(this, R.color.color_C18F3A))
                    confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            val htmlData = binding.richTextEditView.getHtmlContent()
                            // If the HTML is empty, nothing is stored, but the screen still
                            // closes.
                            if (!htmlData.isNullOrEmpty()) {
                                val title = binding.etTitle.text.toString()
                                RichTextPrefs.saveRichPost(presenter.getTitleSelected(),title, htmlData)
                            }
                            finish()
                        }

                        override fun onCancel() {
                            RichTextPrefs.clearRichPost()
                            finish()
                        }
                    })
                    confirmDialog.show()
                }
            }
        } else {
            finish()
        }
    }

    private fun bindListeners() {
        binding.titleBar.setBacklistener(object : TitleBar.BackListener {
            override fun onBack() {
                checkExit()
            }
        })
        binding.tvSelectSendPostTag.setOnClickListener {
            // The dialog lists the presenter's categories; the callback shows the chosen name,
            // records the position with the presenter and restyles the send button.
            val tagDialog = TagDialog(this@PostEditActivity, presenter.getTitleList())
            tagDialog.setCallback { position ->
                binding.tvTag.setText(presenter.getTitleList()[position].name)
                presenter.onTitleClicked(position)
                refreshSendButton()
            }
            tagDialog.show()
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: pasting a 53-character title gives delCount 3, so the first 50
                // characters are kept. The setText call runs this watcher again, but a length of
                // 50 fails the test, so the recursion stops.
                if (maxTitleLength >= 1 && binding.etTitle.length() > maxTitleLength) {
                    //超出最多字数时滤出多余的字
                    val text = binding.etTitle.text.toString()
                    val delCount = binding.etTitle.length() - maxTitleLength
                    val newText = text.substring(0, text.length - delCount)
                    binding.etTitle.setText(newText)
                    // setText moves the cursor to the start, so it is placed back at the end.
                    binding.etTitle.setSelection(newText.length)
                    ToastUtil.showToast(resources.getString(R.string.title_at_most_word_num,maxTitleLength))
                }
                refreshSendButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.richTextEditView.setListener(object : RichTextEditView.OnContentChangeListener {
            override fun onCountChanged(count: Int) {

            }

            // Only the change between empty and non-empty matters, because that is what decides
            // the send button's style.
            override fun onEmptyChanged(empty: Boolean) {
                refreshSendButton()
            }
        })

        binding.btnSend.setOnFastClickListener {
            // The checks run in a fixed order (category, empty title, fewer than 5 characters,
            // body, damaged media), and the first one that fails shows its message and stops the
            // send.
            if (presenter.getTitleCount() < 0) {
                ToastUtil.showToast(resources.getString(R.string.please_select_cate))
                return@setOnFastClickListener
            }
            val title = binding.etTitle.text.toString()
            if (title.isEmpty()) {
                ToastUtil.showToast(resources.getString(R.string.please_input_title))
                return@setOnFastClickListener
            }
            if (title.length < 5) {
                ToastUtil.showToast(resources.getString(R.string.title_at_least_input_5_words))
                return@setOnFastClickListener
            }

            if (!binding.richTextEditView.hasContent()) {
                ToastUtil.showToast(resources.getString(R.string.please_input_text))
                return@setOnFastClickListener
            }

            if (binding.richTextEditView.hasDamagedMedia()) {
                ToastUtil.showToast(resources.getString(R.string.file_damaged_please_handle))
                return@setOnFastClickListener
            }

            val intent = Intent()
            intent.setClass(this@PostEditActivity, PostUploadService::class.java)
            val bundle = Bundle()
            bundle.putLong("post_tag", postTag)
            bundle.putInt("community_id", presenter.getTitleTab())
            bundle.putString("title", title)
            bundle.putInt("cate_id", presenter.getTitleSelected())
            // getEditData3's result must be Serializable to go into the Bundle.
            bundle.putSerializable("rich_text_data_list", binding.richTextEditView.getEditData3())
            bundle.putBoolean("is_modify", isModify)
            if (isModify) {
                bundle.putInt("post_id", postId)
            }
            intent.putExtras(bundle)
            // On API 26 and above, startForegroundService is used, which requires the service to
            // call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            // The screen closes as soon as the service starts, and the upload then continues
            // inside the service.
            finish()
        }
    }

    override fun createPresenter(): PostTitleListView {
        return SendPostPresenter(this)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun showTitleList() {
        showTitleError()
        // Gives RESULT_OK to the activity that started this screen with request code 1 through
        // Launcher.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun finishTitleEdit() {
        // The loading dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setMessage(resources.getString(R.string.loading_operating))
        }
        loadingDialog!!.show()
    }

    override fun showTitleError() {
        // Safe to call before any loading dialog exists, and when the dialog is already dismissed.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun getTitleIntent(): Intent {
        // Returns the launching intent, whose extras also carry community_id and post_cate_id,
        // which initView does not read.
        return intent
    }

    override fun setTitleText(tag: String) {
        binding.tvTag.text = tag
        refreshSendButton()
    }

    private fun refreshSendButton() {
        // This check does not apply the 5-character minimum, so a 3-character title still gives
        // the active style but is rejected on click.
        if (presenter.getTitleCount() >= 0 && binding.etTitle.length() > 0 && binding.richTextEditView.hasContent()) {
            binding.btnSend.background =
                ContextCompat.getDrawable(this, R.drawable.btn_rectangle_242424_bfbfbf_r4)
            binding.btnSend.setTextColor(ContextCompat.getColor(this, R.color.color_FFE6BC))
        } else {
            binding.btnSend.background =
                ContextCompat.getDrawable(this, R.drawable.bg_bfbfbf_r4)
            binding.btnSend.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that come back without data are not passed to the tool panel.
        if (data != null) {
            binding.fontStylePanel.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // super is never called, so back leaves the screen only through a finish call inside
        // checkExit.
        checkExit()
    }

    /**
     * 启动Activity
     */
    companion object Launcher {
        /**
         * @param activity activity
         * @param communityId 主贴的ID
         * @param isModify 是否是修改帖子
         * @param postId 帖子ID
         * @param title 标题
         * @param cateId 主题ID
         * @param content 内容
         * @param postTag 用于定位草稿的转成post的标识
         */
        fun start(
            activity: Activity,
            communityId: Int,
            isModify: Boolean = false,
            postId: Int = -1,
            title: String? = "",
            cateId: Int = -1,
            content: String? = "",
            postTag: Long = -1
        ) {
            // Every key is written even for a new post, where the defaults (-1 and "") tell
            // initView that there is no post, draft or content.
            val intent = Intent(activity, PostEditActivity::class.java)

            intent.putExtra("post_tag", postTag)
            intent.putExtra("community_id", communityId)
            intent.putExtra("is_modify", isModify)
            intent.putExtra("post_title", title)
            intent.putExtra("post_cate_id", cateId)
            intent.putExtra("post_id", postId)
            intent.putExtra("post_content", content)
            // The request code 1 is what showTitleList's RESULT_OK answers.
            activity.startActivityForResult(intent,1)
        }
    }
}
