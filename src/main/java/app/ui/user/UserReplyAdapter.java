/*
 * Binds the user's replies into ProfileBinding4 rows: avatar, nickname, time, reply text and a
 * quoted line naming the user and comment replied to, with its leading part colored. Each row's
 * click handler holds its reply and opens GameDetailActivity at that reply.
 */
package app.ui.user;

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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.user.home.bean.UserReplyInfo;

import androidx.core.content.ContextCompat;

import app.ids.ColorRes;
import app.ids.StringRes;
import app.ui.ViewUtils;
import app.ui.binding.ProfileBinding4;

import kotlin.Unit;

import java.util.List;

public class UserReplyAdapter extends RecyclerView.Adapter<UserReplyAdapter.UserReplyHolder> {

    public final List<UserReplyInfo> replies;
    public final Context context;

    public UserReplyAdapter(Context context, List<UserReplyInfo> replies) {
        this.context = context;
        this.replies = replies;
    }

    @NonNull
    @Override
    public UserReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProfileBinding4 binding = ProfileBinding4.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new UserReplyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserReplyHolder viewHolder, int index) {
        UserReplyInfo comment = replies.get(index);

        viewHolder.avatar.setImageURI(comment.getPhotoUrl());
        viewHolder.nickName.setText(comment.getNickName());
        viewHolder.commentTime.setText(comment.getCommentTime());
        viewHolder.content.setText(comment.getReplyContent());

        // Built from B8's text, the target user's name, a full-width colon and the original
        // comment; a null name or comment shows as the text null through Java concatenation.
        String commentContent = context.getResources().getString(StringRes.B8) +
                comment.getToUserName() + "：" + comment.getCommentContext();

        SpannableString commentSpannable = new SpannableString(commentContent);
        // Only the part before the first full-width colon is colored: with a 3-char B8 text and
        // the name Ann the colon is at 6, so chars 0 to 5 change color. A full-width colon inside
        // B8's text or the name ends the color earlier.
        commentSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.n)),
                0, commentContent.indexOf("："),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.commentText.setText(commentSpannable);

        // Replaced on each bind; the lambda holds this bind's reply, so a recycled row opens the
        // item it was last bound to.
        ViewUtils.setThrottledClickListener(viewHolder.rootView, () -> onItemClick(comment));
    }

    /**
     * The comment and reply ids are sent along with the game id and show_tab 2, so the detail
     * screen can locate this reply.
     */
    private Unit onItemClick(UserReplyInfo comment) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", comment.getGameId());
        intent.putExtra("comment_id", comment.getCommentId());
        intent.putExtra("reply_id", comment.getReplyId());
        intent.putExtra("show_tab", 2);
        context.startActivity(intent);
        // The method returns Unit so it fits the lambda handed to ViewUtils; no value is read from
        // it here.
        return null;
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public class UserReplyHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView avatar;
        public TextView nickName;
        public TextView commentTime;
        public TextView content;
        public TextView commentText;

        public UserReplyHolder(@NonNull ProfileBinding4 binding) {
            super(binding.getRoot());
            // Binding names differ from roles: timeText holds the nickname, scoreText the time,
            // levelText the reply and nameText the quoted line.
            rootView = binding.contentLayout;
            avatar = binding.photo;
            nickName = binding.timeText;
            commentTime = binding.scoreText;
            content = binding.levelText;
            commentText = binding.nameText;
        }
    }

}
