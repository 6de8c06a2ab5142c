/*
 * Renders the row shown when the user cannot comment: an avatar image, loaded on each bind from
 * the bean's photo URL. The constructor takes a context but keeps nothing, so inflation uses the
 * context MultiType passes to onCreateViewHolder.
 */
package app.detail.title.adapter;

import app.ui.binding.NotCanCommentBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailNoCanCommentInfo;

public class NoCanCommentDelegate extends ItemViewDelegate<GameDetailNoCanCommentInfo, NoCanCommentDelegate.NoCanCommentViewHolder> {

    /**
     * The context is accepted so that every delegate is built the same way, but it is not stored.
     */
    public NoCanCommentDelegate(Context context) {

    }

    @NonNull
    @Override
    public NoCanCommentViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent) {
        NotCanCommentBinding binding = NotCanCommentBinding.inflate(LayoutInflater.from(context), parent, false);
        return new NoCanCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NoCanCommentViewHolder holder, @NonNull GameDetailNoCanCommentInfo gameNoCanComment) {
        // Set on every bind, so a recycled holder shows the current bean's photo.
        holder.avatarView.setImageURI(gameNoCanComment.getPhotoUrl());
    }

    public class NoCanCommentViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView avatarView;

        public NoCanCommentViewHolder(NotCanCommentBinding binding) {
            super(binding.getRoot());

            this.avatarView = binding.ivPhoto;
        }
    }
}
