/*
 * Renders the row under a comment's replies that unfolds or retracts them, and passes taps to a
 * listener the owning fragment sets. The label and arrow come from comparing the replies shown
 * with the total: fewer shown gives an unfold label with the hidden count and a down arrow,
 * otherwise a retract label and an up arrow. Taps are throttled and forwarded with the holder's
 * adapter position.
 */
package app.detail.title.adapter;

import app.ui.ViewExtKt;
import app.ui.binding.GameDetailLoadmoreItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailLoadmoreInfo;

import kotlin.Unit;

public class LoadMoreDelegate extends ItemViewDelegate<GameDetailLoadmoreInfo, LoadMoreDelegate.LoadMoreViewHolder> {

    public final Context context;
    /**
     * Null until setToggleListener is called, and taps are ignored while it is null.
     */
    public ReplyToggleListener replyToggleListener;

    public LoadMoreDelegate(Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public LoadMoreViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent) {
        GameDetailLoadmoreItemBinding binding = GameDetailLoadmoreItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LoadMoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LoadMoreViewHolder holder, @NonNull GameDetailLoadmoreInfo infoBean) {
        // For example, 12 replies with 3 shown give an unfold label formatted with 9 and a down
        // arrow; with all 12 shown the row offers retract.
        if (infoBean.getCurShowReplyAmount() < infoBean.getReplyAmount()) {
            //展示多少条回复消息展开
            holder.textView.setText(context.getResources().getString(R.string.game_detail_unfold_reply, (infoBean.getReplyAmount() - infoBean.getCurShowReplyAmount())));
            holder.arrowView.setImageResource(R.drawable.reply_arrow_down_icon);
        } else {
            //展开后收起
            holder.textView.setText(context.getResources().getString(R.string.retract));
            holder.arrowView.setImageResource(R.drawable.reply_arrow_up_icon);
        }
        // Set again on every bind, so a recycled holder tests the bean it is now showing, not an
        // earlier one.
        ViewExtKt.setOnThrottleClickListener(holder.rootView, () -> onToggleClick(infoBean, holder));
    }

    private Unit onToggleClick(@NonNull GameDetailLoadmoreInfo infoBean, LoadMoreViewHolder holder) {
        if (replyToggleListener != null) {
            // This uses the same test as the bind: onExpand while replies are partly shown,
            // onCollapse once all are shown. getAdapterPosition is -1 (NO_POSITION) if the row is no
            // longer in the adapter.
            if (infoBean.getCurShowReplyAmount() < infoBean.getReplyAmount()) {
                replyToggleListener.onExpand(holder.getAdapterPosition());
            } else {
                replyToggleListener.onCollapse(holder.getAdapterPosition());
            }

        }
        // Null stands in for Unit, which the Kotlin throttle listener expects as its return value.
        return null;
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView textView;
        public ImageView arrowView;

        public LoadMoreViewHolder(GameDetailLoadmoreItemBinding binding) {
            super(binding.getRoot());

            this.rootView = binding.container;
            this.textView = binding.loadMoreText;
            this.arrowView = binding.arrow;
        }
    }

    /**
     * onExpand is called while replies are partly shown and onCollapse once all are shown.
     */
    public interface ReplyToggleListener {
        void onExpand(int index);

        void onCollapse(int index);
    }

    public void setToggleListener(ReplyToggleListener toggleListener) {
        this.replyToggleListener = toggleListener;
    }
}
