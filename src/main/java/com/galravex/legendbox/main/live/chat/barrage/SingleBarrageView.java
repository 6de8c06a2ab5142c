/*
 * Shows chat-room messages from the chat SDK as a single-line barrage. Enabling through
 * setBarrageEnabled sets up the options and an anonymous adapter. After that, setData and
 * addMessage wrap each message in a BarrageMessage, keyed by its message-type ordinal, and pass it
 * to that adapter. MessageHolder binds each item: text bodies are shown as they are, follow and
 * share custom events become localized sentences, and messages sent by the current user get their
 * own style.
 */
package com.galravex.legendbox.main.live.chat.barrage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import app.core.base.R;
import app.barrage.model.BarrageMessage;
import app.barrage.view.BarrageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单条弹幕
 */
public class SingleBarrageView extends BarrageView {
    /**
     * Only addMessage checks this flag; setData does not.
     */
    public boolean enabled = false;
    public EMConversation conversation;
    public BarrageAdapter<BarrageMessage> adapter;


    public SingleBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Live messages are dropped while disabled. Since enabled becomes true only together with
     * setupBarrage, the adapter exists whenever this branch runs.
     */
    public void addMessage(EMMessage message) {
        if (enabled) {
            BarrageMessage barrageMessage = new BarrageMessage();
            barrageMessage.setMessage(message);
            barrageMessage.setType(message.getType().ordinal());
            adapter.addItem(barrageMessage);
        }

    }

    /**
     * Each call builds new options and a fresh adapter, so items queued in an earlier adapter are
     * not carried over.
     */
    public final void setupBarrage() {
        Options options = new Options();
        options.setLines(1);
        options.setDuration(100);
        options.setRange(200, 29);
        options.setSpeed(1);
        options.setGap(1);
        // With one line and no looping, each queued message passes across once.
        options.setLoop(false);
        setOptions(options);
        // Every item reports the same layout id and createHolder always returns a MessageHolder,
        // so the viewType argument has no effect.
        adapter = new BarrageAdapter<BarrageMessage>(null, this.getContext()) {
            @Override
            public BarrageHolder<BarrageMessage> createHolder(View v, int viewType) {
                return new MessageHolder(v);
            }

            @Override
            public int getItemType(BarrageMessage barrageMessage) {
                return R.layout.barrage_single_item_layout;
            }
        };
        setAdapter(adapter);
        // Clears the inherited paused flag so the newly set adapter can start showing items.
        paused = false;
    }

    public void setBarrageEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            setupBarrage();
        } else {
            // Disabling only stops the view; the adapter and its items are kept.
            stop();
        }
    }

    public void setData(String chatRoomId) {
        // The true flag asks the SDK to create the chat-room conversation if it does not exist.
        // Its loaded messages are then replayed through setData(List).
        this.conversation = EMClient.getInstance().chatManager().getConversation(chatRoomId, EMConversation.EMConversationType.ChatRoom, true);
        setData(conversation.getAllMessages());
    }

    /**
     * Uses adapter, so setupBarrage must have run first. Null or empty lists are skipped.
     */
    public void setData(List<EMMessage> messages) {
        if (messages != null && !messages.isEmpty()) {
            List<BarrageMessage> data = new ArrayList<>();
            for (EMMessage message : messages) {
                BarrageMessage barrageMessage = new BarrageMessage();
                barrageMessage.setMessage(message);
                barrageMessage.setType(message.getType().ordinal());
                data.add(barrageMessage);
            }
            adapter.addItems(data);
        }
    }

    public class MessageHolder extends BarrageAdapter.BarrageHolder<BarrageMessage> {

        public TextView contentView;

        public MessageHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void bindItem(BarrageMessage barrageMessage) {
            EMMessage message = barrageMessage.getMessage();
            String content = null;
            // Text and custom bodies are checked separately. Any other body type leaves content
            // null, which shows as empty text.
            if (message.getBody() instanceof EMTextMessageBody) {
                content = ((EMTextMessageBody) message.getBody()).getMessage();
            }
            if (message.getBody() instanceof EMCustomMessageBody) {
                // 取用户名
                String username = (String) ((EMCustomMessageBody) message.getBody()).getParams().get("nickname");
                // Only do_follow and do_share produce text, with the nickname param filled into
                // the matching format string; any other event leaves content null.
                switch (((EMCustomMessageBody) message.getBody()).event()) {
                    case "do_follow":
                        content = SingleBarrageView.this.getContext().getString(R.string.text_has_follow_, username);
                        break;
                    case "do_share":
                        content = SingleBarrageView.this.getContext().getString(R.string.text_has_share_, username);
                        break;
                }
            }
            // Null or empty content clears the view's current text.
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            } else {
                contentView.setText("");
            }
            String username = EMClient.getInstance().getCurrentUser();
            String from = message.getFrom();
            // Only the sender id is lower-cased before it is compared with the current user id as
            // returned by the client.
            if (username.equals(from.toLowerCase())) {
                // 是自己发送的
                // 设置文本背景
                contentView.setBackground(contentView.getResources().getDrawable(R.drawable.barrage_simple_item_bg));
                contentView.setTextColor(ContextCompat.getColor(SingleBarrageView.this.getContext(), R.color.white));
            } else {
                // 非自己发送设置背景
                contentView.setBackground(null);
                int textColor = ContextCompat.getColor(SingleBarrageView.this.getContext(), R.color.text_333);
                contentView.setTextColor(textColor);
            }
        }
    }

}
