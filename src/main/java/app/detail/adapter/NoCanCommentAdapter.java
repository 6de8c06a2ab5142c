/*
 * Delegate for the row shown when commenting is not allowed. It inflates an avatar layout and, on
 * each bind, loads the item's photo URL into its image view.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailNoCanCommentInfo;

import com.drakeet.multitype.ItemViewDelegate;
import app.ui.binding.AvatarBinding2;

/**
 * @describe:不可评论部分
 */
public class NoCanCommentAdapter extends ItemViewDelegate<GameDetailNoCanCommentInfo, NoCanCommentAdapter.NoCanCommentHolder> {

    /**
     * The context argument is not kept; onCreateViewHolder inflates with the context MultiType
     * passes in.
     */
    public NoCanCommentAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(NoCanCommentHolder holder, GameDetailNoCanCommentInfo item) {
        // The image view receives the URL string; loading the image from it is left to
        // SimpleDraweeView.
        holder.image.setImageURI(item.getPhotoUrl());
    }

    @Override
    public NoCanCommentHolder onCreateViewHolder(Context context, ViewGroup parent) {
        AvatarBinding2 binding = AvatarBinding2.inflate(LayoutInflater.from(context), parent, false);
        return new NoCanCommentHolder(binding);
    }

    public class NoCanCommentHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;

        public NoCanCommentHolder(AvatarBinding2 binding) {
            super(binding.getRoot());
            // Only the avatar image is kept, since it is the only view bind changes.
            image = binding.avatarImage;
        }
    }
}
