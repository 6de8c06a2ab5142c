/*
 * Renders the row that invites the current user to write a comment, inside a MultiType list of
 * game detail items. onCreateViewHolder inflates the binding once per holder, onBindViewHolder
 * fills the avatar and wires the tap, and each tap is forwarded to the listener given to
 * setListener, if one is set.
 */
package app.detail.title.adapter;

import app.storage.UserInfoPrefs;
import app.ui.binding.GameDetailCanCommentItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailCanCommentInfo;

public class CanCommentViewDelegate extends ItemViewDelegate<GameDetailCanCommentInfo, CanCommentViewDelegate.CanCommentViewHolder> {

    /**
     * Public and mutable; while it is null, taps on the row do nothing.
     */
    public OnCanCommentClickListener listener;

    public CanCommentViewDelegate(Context context) {
    }

    @Override
    public CanCommentViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        GameDetailCanCommentItemBinding binding = GameDetailCanCommentItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CanCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CanCommentViewHolder holder, GameDetailCanCommentInfo item) {
        // The picture comes from the photo URL kept in UserInfoPrefs rather than from the bound
        // item, so the item's fields are never read here.
        holder.image.setImageURI(UserInfoPrefs.getPhotoUrl());
        holder.container.setOnClickListener(view -> onViewClick(view));
    }

    private void onViewClick(View view) {
        // Reading the field once into a local makes the null check and the call use the same
        // listener, even if the field is reassigned in between.
        OnCanCommentClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(OnCanCommentClickListener listener) {
        this.listener = listener;
    }

    public interface OnCanCommentClickListener {
        void onClick();
    }

    public class CanCommentViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView image;

        public CanCommentViewHolder(GameDetailCanCommentItemBinding binding) {
            super(binding.getRoot());
            this.container = binding.container;
            this.image = binding.photo;
        }
    }
}
