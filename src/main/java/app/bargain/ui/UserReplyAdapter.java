/*
 * Binds reply entries into rows with avatar, nickname, time, reply text and a quote line. The
 * quote line joins a reply label, the replied-to user's name and the original comment, and tints
 * the part before the colon. Tapping a row goes through a throttled click helper and opens the
 * game detail screen with the game, comment and reply ids and show_tab 1. The list is held by
 * reference and is only read here.
 */
package app.bargain.ui;

import app.ui.binding.UserReplyItemBinding;
import app.ui.ViewExtKt;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.galravex.legendbox.main.user.home.bean.UserReplyInfo;

import java.util.List;

public class UserReplyAdapter extends RecyclerView.Adapter<UserReplyAdapter.UserReplyViewHolder> {

    public final Context context;
    public final List<UserReplyInfo> replies;

    public UserReplyAdapter(Context context, List<UserReplyInfo> replyList) {
        this.replies = replyList;
        this.context = context;
    }

    @NonNull
    @Override
    public UserReplyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        UserReplyItemBinding binding = UserReplyItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new UserReplyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserReplyViewHolder holder, int position) {
        UserReplyInfo info = replies.get(position);
        //头像
        holder.avatar.setImageURI(info.getPhotoUrl());
        //昵称
        holder.nickname.setText(info.getNickName());
        //评论时间
        holder.commentTime.setText(info.getCommentTime());
        //回复内容
        holder.replyContent.setText(info.getReplyContent());
        //引用文字
        String commentText = context.getResources().getString(R.string.reply) + info.getToUserName() + "：" + info.getCommentContext();
        // Example: label "R", user "ab" and comment "hi" give "Rab：hi". The colon is at index 3,
        // so characters 0 to 2, the label and name, get the color.
        SpannableString ss = new SpannableString(commentText);
        // The full-width colon is always appended, so the index is never -1. If the name itself
        // contains that colon, the first one ends the tint early.
        int index = commentText.indexOf("：");
        // The end index is exclusive, so the colon itself keeps the default color.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_45000000)), 0, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.quoteText.setText(ss);
        //跳转到游戏详情
        ViewExtKt.setOnThrottleClickListener(holder.root, () -> {
            // Each tap builds a new intent from the entry captured at bind time.
            Intent intent = new Intent(context, GameDetailActivity.class);
            intent.putExtra("game_id", info.getGameId());
            intent.putExtra("comment_id", info.getCommentId());
            intent.putExtra("reply_id", info.getReplyId());
            intent.putExtra("show_tab", 1);
            context.startActivity(intent);
        });
    }

    /**
     * Holds the row's views taken once from the binding.
     */
    public class UserReplyViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public SimpleDraweeView avatar;
        public TextView nickname;
        public TextView commentTime;
        public TextView replyContent;
        public TextView quoteText;

        public UserReplyViewHolder(UserReplyItemBinding binding) {
            super(binding.getRoot());
            this.root = binding.root;
            this.avatar = binding.avatar;
            this.nickname = binding.nickname;
            this.commentTime = binding.commentTime;
            this.replyContent = binding.replyContent;
            this.quoteText = binding.quoteText;
        }
    }


}
