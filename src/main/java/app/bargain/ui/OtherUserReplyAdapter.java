/*
 * Shows another user's replies. Each row has the replier's avatar, nickname, time and reply text,
 * plus a line naming the user and comment being answered. That line joins a string resource, the
 * target user's name, a full-width colon and the comment text, and tints everything before the
 * colon. Tapping a row opens the detail screen for the reply's game.
 */
package app.bargain.ui;

import app.ui.binding.ItemOtherUserReplyBinding;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.user.home.bean.OtherUserReplyInfo;

import java.util.List;

/**
 * 他人主页 回复Adapter
 */
public class OtherUserReplyAdapter extends RecyclerView.Adapter<OtherUserReplyAdapter.OtherUserReplyViewHolder> {

    public final Context context;

    public final List<OtherUserReplyInfo> replies;

    public OtherUserReplyAdapter(Context context, List<OtherUserReplyInfo> replies) {
        this.context = context;
        this.replies = replies;
    }

    @NonNull
    @Override
    public OtherUserReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOtherUserReplyBinding inflate = ItemOtherUserReplyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OtherUserReplyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OtherUserReplyViewHolder holder, int position) {
        OtherUserReplyInfo item = replies.get(position);
        holder.avatar.setImageURI(item.getPhotoUrl());
        holder.nickName.setText(item.getNickName());
        holder.time.setText(item.getReplyTime());
        holder.content.setText(item.getReplyContent());
        // The prefix comes from a resource and its length can vary, so the end of the tint is
        // found by searching rather than fixed.
        String replyText = context.getResources().getString(R.string.reply);
        // The full-width colon here is the separator the tint search looks for. Because it is
        // always present, indexOf never returns -1.
        String commentText = item.getToUserName() + "：" + item.getCommentContext();
        // indexOf finds the first full-width colon, and the span end is exclusive, so the colon
        // itself is not tinted. For example, a 2-character prefix and a 3-character user name put
        // the colon at index 5, so characters 0 to 4 are tinted. A colon inside the prefix or the
        // name would end the tint earlier.
        SpannableString spannableString = new SpannableString(replyText + commentText);
        // 冒号之前的“回复 + 用户名”部分着色
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.color_45000000)),
                0,
                (replyText + commentText).indexOf("："), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.replyTarget.setText(spannableString);
        // The listener is replaced on each bind, so a reused holder points at its new row.
        holder.container.setOnClickListener(view -> openGameDetail(holder, view));
    }

    private void openGameDetail(OtherUserReplyViewHolder holder, View view) {
        // The intent is built before the position check. When the row has no position, nothing is
        // started.
        Intent intent = new Intent(context, GameDetailActivity.class);
        // The position is read at tap time rather than captured at bind, so rows that moved after
        // binding still resolve to the right reply.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        intent.putExtra("game_id", replies.get(position).getGameId());
        // show_tab 2 is sent as in the comment list.
        intent.putExtra("show_tab", 2);
        context.startActivity(intent);
    }

    public class OtherUserReplyViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView avatar;
        public TextView nickName;
        public TextView time;
        public TextView content;
        public TextView replyTarget;

        public OtherUserReplyViewHolder(@NonNull ItemOtherUserReplyBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            avatar = binding.avatar;
            nickName = binding.nickName;
            time = binding.time;
            content = binding.content;
            replyTarget = binding.replyTarget;
        }
    }
}
