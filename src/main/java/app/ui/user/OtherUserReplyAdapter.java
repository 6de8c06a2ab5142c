/*
 * Binds reply entries into ProfileBinding4 rows: avatar, nickname, reply time, reply text and a
 * quoted line naming the user and comment that were replied to, with its leading part colored. The
 * list is kept by reference and read on each bind and count, and a row tap opens
 * GameDetailActivity for that entry's game.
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
import com.galravex.legendbox.main.user.home.bean.OtherUserReplyInfo;

import androidx.core.content.ContextCompat;

import app.ids.ColorRes;
import app.ids.StringRes;
import app.ui.binding.ProfileBinding4;

import java.util.List;

public class OtherUserReplyAdapter extends RecyclerView.Adapter<OtherUserReplyAdapter.OtherUserReplyHolder> {

    public final List<OtherUserReplyInfo> replies;
    public final Context context;

    public OtherUserReplyAdapter(Context context, List<OtherUserReplyInfo> replies) {
        this.context = context;
        this.replies = replies;
    }

    @NonNull
    @Override
    public OtherUserReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProfileBinding4 binding = ProfileBinding4.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OtherUserReplyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherUserReplyHolder viewHolder, int index) {
        OtherUserReplyInfo comment = replies.get(index);

        viewHolder.avatar.setImageURI(comment.getPhotoUrl());
        viewHolder.nickName.setText(comment.getNickName());
        viewHolder.replyTime.setText(comment.getReplyTime());
        viewHolder.content.setText(comment.getReplyContent());

        // The quoted line is B8's text, the target user's name, a full-width colon and the
        // original comment; by Java concatenation a null name or comment appears as the text null.
        String commentContent = context.getResources().getString(StringRes.B8) +
                comment.getToUserName() + "：" + comment.getCommentContext();

        SpannableString commentSpannable = new SpannableString(commentContent);
        // Color covers index 0 up to, not including, the first full-width colon: with a 3-char B8
        // text and the name Ann, the colon sits at 6 and chars 0 to 5 are colored. A full-width
        // colon inside B8's text or the name ends the color there.
        commentSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.n)),
                0, commentContent.indexOf("："),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.commentText.setText(commentSpannable);

        // Set again on each bind because holders are recycled; the holder is captured so the tap
        // reads its current position.
        viewHolder.rootView.setOnClickListener(v -> onItemClick(viewHolder, v));
    }

    /**
     * The position is read at click time. show_tab 2 is sent with the game id.
     */
    private void onItemClick(@NonNull OtherUserReplyHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game_id", replies.get(position).getGameId());
        intent.putExtra("show_tab", 2);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public class OtherUserReplyHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView avatar;
        public TextView nickName;
        public TextView replyTime;
        public TextView content;
        public TextView commentText;

        public OtherUserReplyHolder(@NonNull ProfileBinding4 binding) {
            super(binding.getRoot());
            // Binding field names differ from the roles here: timeText holds the nickname,
            // scoreText the reply time, levelText the reply and nameText the quoted line.
            rootView = binding.contentLayout;
            avatar = binding.photo;
            nickName = binding.timeText;
            replyTime = binding.scoreText;
            content = binding.levelText;
            commentText = binding.nameText;
        }
    }

}
