/*
 * Drives the message hub screen. Three section panels open the like, attention and reply screens.
 * On every resume it refetches the sort data to redraw three count badges and rebuild the category
 * list. Each badge is shown only when its preference switch is on and its count is positive, and
 * counts above 99 read "99+". Tapping a category opens MessageDetailActivity with that category's
 * id and title.
 */
package com.galravex.legendbox.main.message.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.ui.binding.MultiPanelBinding
import app.message.api.MessageSortRequest
import app.message.like.MessageCateAdapter
import app.net.base.ApiRequest
import app.prefs.MessageSwitchPrefs
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.message.bean.MessageCateListData
import com.galravex.legendbox.main.message.bean.MessageListBean
import com.galravex.legendbox.network.bean.ResponseBean

class MessageActivity : BaseActivity() {
    private lateinit var binding: MultiPanelBinding
    private val list: MutableList<MessageCateListData> = ArrayList()
    private lateinit var adapter: MessageCateAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * Reloading here rather than only in onCreate means the badges and categories refresh whenever
     * the user returns from a sub-screen.
     */
    override fun onResume() {
        super.onResume()
        // An analytics event is logged on every resume, not just the first entry.
        MobclickAgent.onEvent(this, "996_Enter_message")
        loadData()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onLikeClick(view: View) {
        startActivity(Intent(this, MessageLikeActivity::class.java))
    }

    private fun onAttentionClick(view: View) {
        startActivity(Intent(this, MessageAttentionActivity::class.java))
    }

    private fun onReplyClick(view: View) {
        startActivity(Intent(this, MessageReplyActivity::class.java))
    }

    /**
     * The mapping is: icon finishes; sectionB opens likes; sectionA opens attention; sectionC
     * opens replies.
     */
    fun initView() {
        binding.icon.setOnClickListener { view -> onBackClick(view) }
        binding.sectionB.setOnClickListener { view -> onLikeClick(view) }
        binding.sectionA.setOnClickListener { view -> onAttentionClick(view) }
        binding.sectionC.setOnClickListener { view ->
            onReplyClick(
                view
            )
        }
    }

    fun loadData() {
        val request: ApiRequest<ResponseBean<MessageListBean>> = MessageSortRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<MessageListBean>>() {
            override fun onSuccess(data: ResponseBean<MessageListBean>) {
                // A successful response must include topList; the !! throws inside the callback if
                // it is absent.
                val thumbsNum = data.data.topList!!.thumbsNum
                val followNum = data.data.topList!!.followNum
                val comment_num = data.data.topList!!.comment_num
                // Badge rule, applied the same way to all three counts: the switch must be on and
                // the count > 0. For example, 0 hides the badge, 5 shows "5", 99 shows "99" and
                // 100 shows "99+".
                if (MessageSwitchPrefs.isLikeSwitch() && thumbsNum > 0) {
                    binding.subtitleText.visibility = View.VISIBLE
                    if (thumbsNum <= 99) {
                        binding.subtitleText.text = thumbsNum.toString()
                    } else {
                        binding.subtitleText.text = "99+"
                    }
                } else {
                    binding.subtitleText.visibility = View.GONE
                }
                // The follow count is gated by the activity-notify switch, and the reply count
                // below by the comment switch.
                if (MessageSwitchPrefs.isActivityNotifySwitch() && followNum > 0) {
                    binding.titleText.visibility = View.VISIBLE
                    if (followNum <= 99) {
                        binding.titleText.text = followNum.toString()
                    } else {
                        binding.titleText.text = "99+"
                    }
                } else {
                    binding.titleText.visibility = View.GONE
                }
                if (MessageSwitchPrefs.isCommentSwitch() && comment_num > 0) {
                    binding.descriptionText.visibility = View.VISIBLE
                    if (comment_num <= 99) {
                        binding.descriptionText.text = comment_num.toString()
                    } else {
                        binding.descriptionText.text = "99+"
                    }
                } else {
                    binding.descriptionText.visibility = View.GONE
                }
                // A fresh adapter and layout manager replace the previous ones on each successful
                // load. The cast requires cateList to actually be a MutableList at runtime.
                adapter = MessageCateAdapter(
                    this@MessageActivity,
                    data.data.cateList as MutableList<MessageCateListData>
                )
                binding.recycler.adapter = adapter
                binding.recycler.layoutManager = LinearLayoutManager(this@MessageActivity)
                adapter.notifyDataSetChanged()
                // The listener captures this response's data, so a tapped index is looked up in
                // the same category list the adapter is showing.
                adapter.setOnCategoryClickListener(object : MessageCateAdapter.OnCategoryClickListener {
                    override fun onItemClick(index: Int) {
                        val intent = Intent(this@MessageActivity, MessageDetailActivity::class.java)
                        intent.putExtra("cateId", (data.data.cateList as MutableList<MessageCateListData>)[index].id)
                        intent.putExtra("title", (data.data.cateList as MutableList<MessageCateListData>)[index].title)
                        startActivity(intent)
                    }
                })
            }

            // Errors are ignored, so the badges and list keep whatever the last successful load
            // produced.
            override fun onError(bean: ResponseBean<*>) {}
        })
        request.requestWithDefaults()
    }
}
