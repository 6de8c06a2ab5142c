/*
 * Shows a comment-entry row in a multitype list. Binding puts the logged-in user's photo URL into
 * the row image and sends taps on the row container to one optional listener. Taps do nothing
 * while no listener is set. The constructor ignores its context, and the bound bean is never read.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailCanCommentInfo;

import com.drakeet.multitype.ItemViewDelegate;
import app.prefs.LoginUserPrefs;
import app.ui.binding.FrameBinding;

/**
 * 功能描述：评论入口
 */
public class CanCommentAdapter extends ItemViewDelegate<GameDetailCanCommentInfo, CanCommentAdapter.CanCommentViewHolder> {

    public OnCanCommentClickListener listener;

    public CanCommentAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(CanCommentViewHolder holder, GameDetailCanCommentInfo mBean) {
        holder.image.setImageURI(LoginUserPrefs.getPhotoUrl());
        // Each bind sets the container's click listener again, so a recycled row still sends taps
        // through this adapter.
        holder.container.setOnClickListener(this::dispatchClick);
    }

    /**
     * The listener is read when the tap happens, not when the row is bound, so a listener set
     * after binding still receives clicks.
     */
    private void dispatchClick(View ignore) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(OnCanCommentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CanCommentViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        FrameBinding binding = FrameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CanCommentViewHolder(binding);
    }

    public class CanCommentViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public View container;

        /**
         * contentFrame is the tap target and iconImage shows the avatar.
         */
        public CanCommentViewHolder(FrameBinding binding) {
            super(binding.getRoot());
            this.container = binding.contentFrame;
            this.image = binding.iconImage;
        }
    }


    public interface OnCanCommentClickListener {
        void onClick();
    }
}
