/*
 * Renders the hint row shown when the comment list is empty, as one MultiType item delegate. The
 * registered adapter calls onCreateViewHolder to inflate the icon-and-text layout, then
 * onBindViewHolder to pad the content view and show the item's hint.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.DimenRes;
import app.ui.binding.IconTextBinding3;

import com.galravex.legendbox.main.detail.bean.GameDetailEmptyCommentInfo;

import com.drakeet.multitype.ItemViewDelegate;

/**
 * @describe :空评论提示
 */
public class EmptyCommentAdapter extends ItemViewDelegate<GameDetailEmptyCommentInfo, EmptyCommentAdapter.EmptyCommentHolder> {
    /**
     * Used only for resource lookups at bind time; onCreateViewHolder inflates with the context
     * MultiType passes in instead.
     */
    public final Context context;

    public EmptyCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(EmptyCommentHolder holder, GameDetailEmptyCommentInfo item) {
        // The same dimension is read twice and applied as top and bottom padding. Left and right
        // padding are reset to 0 on every bind.
        holder.view.setPadding(0, context.getResources().getDimensionPixelSize(DimenRes.empty_hint_padding), 0, context.getResources().getDimensionPixelSize(DimenRes.empty_hint_padding));
        holder.textView.setText(item.getHint());
    }

    @Override
    public EmptyCommentHolder onCreateViewHolder(Context context, ViewGroup parent) {
        IconTextBinding3 binding = IconTextBinding3.inflateAndAttach(LayoutInflater.from(context), parent, false);
        return new EmptyCommentHolder(binding);
    }

    public class EmptyCommentHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView textView;

        public EmptyCommentHolder(IconTextBinding3 binding) {
            super(binding.getRoot());
            // Padding goes on contentLayout rather than on the root, so the root keeps its own
            // layout while the content is spaced.
            view = binding.contentLayout;
            textView = binding.titleText;
        }
    }
}
