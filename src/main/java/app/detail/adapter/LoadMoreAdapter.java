/*
 * Delegate for the row under a comment's replies that either expands more replies or collapses
 * them. The label and the click action are both decided by comparing getCurShowReplyAmount with
 * getReplyAmount. Clicks go to the LoadMoreListener the fragment sets, with the row's current
 * adapter position.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.detail.bean.GameDetailLoadmoreInfo;

import com.drakeet.multitype.ItemViewDelegate;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.ui.ViewUtils;
import app.ui.binding.ImageRowBinding;

import kotlin.Unit;

/**
 * @describe :加载更多部分，除了显示更多文本，还有设置点击事件、收起
 */
public class LoadMoreAdapter extends ItemViewDelegate<GameDetailLoadmoreInfo, LoadMoreAdapter.LoadMoreHolder> {
    /**
     * Null until setListener is called; clicks before then do nothing.
     */
    public LoadMoreListener listener;
    public final Context context;

    public LoadMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * With 3 of 10 replies shown this calls onLoadMore; with 10 of 10 it calls onCollapse.
     */
    private Unit onLoadMoreClick(GameDetailLoadmoreInfo item, LoadMoreHolder holder) {
        if (listener != null) {
            if (item.getCurShowReplyAmount() < item.getReplyAmount()) {
                // The position is read at click time, not bind time, so it reflects rows inserted
                // or removed above since the bind.
                listener.onLoadMore(holder.getAdapterPosition());
            } else {
                listener.onCollapse(holder.getAdapterPosition());
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(LoadMoreHolder holder, GameDetailLoadmoreInfo item) {
        if (item.getCurShowReplyAmount() < item.getReplyAmount()) {
            // The label counts hidden replies: 10 total with 3 shown formats 7 into
            // more_replies_format.
            holder.textView.setText(context.getResources().getString(StringRes.more_replies_format, (item.getReplyAmount() - item.getCurShowReplyAmount())));
            holder.imageView.setImageResource(DrawableRes.arrow_expand);
        } else {
            holder.textView.setText(context.getResources().getString(StringRes.collapse_replies));
            holder.imageView.setImageResource(DrawableRes.arrow_collapse);
        }
        // The throttled listener is set again on every bind, so it captures the item now bound to
        // this holder.
        ViewUtils.setThrottledClickListener(holder.view, () -> onLoadMoreClick(item, holder));
    }

    @Override
    public LoadMoreHolder onCreateViewHolder(Context context, ViewGroup parent) {
        ImageRowBinding binding = ImageRowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new LoadMoreHolder(binding);
    }


    /**
     * 更多接口
     */
    public interface LoadMoreListener {
        void onLoadMore(int position);

        void onCollapse(int position);
    }

    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public class LoadMoreHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView textView;
        public ImageView imageView;

        public LoadMoreHolder(ImageRowBinding binding) {
            super(binding.getRoot());
            view = binding.l1;
            textView = binding.textName;
            imageView = binding.imageBg;
        }
    }

}
