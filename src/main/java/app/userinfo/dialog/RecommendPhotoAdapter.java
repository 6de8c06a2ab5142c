/*
 * Lists recommended avatars with a single-selection highlight and hands the chosen photo to a
 * listener as a Bitmap. Each bound row shows its photo URL through Fresco, its name and its
 * selected state from RecommendPhotoInfo. A tap marks only that item selected in the shared list
 * and redraws every row. When a listener is set, the image is then read from Fresco's main disk
 * cache.
 */
package app.userinfo.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.user.info.bean.RecommendPhotoInfo;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import app.ui.binding.AvatarRowBinding;

import java.io.File;
import java.util.List;

public class RecommendPhotoAdapter extends RecyclerView.Adapter<RecommendPhotoAdapter.PhotoViewHolder> {

    /**
     * Held by reference, so the selection flags written here also change the caller's list
     * objects.
     */
    public final List<RecommendPhotoInfo> photos;
    public OnPhotoSelectedListener listener;

    public interface OnPhotoSelectedListener {
        void onPhotoSelected(int selectedPosition, Bitmap bitmap);
    }

    public RecommendPhotoAdapter(List<RecommendPhotoInfo> photos) {
        this.photos = photos;
    }

    public void setListener(OnPhotoSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarRowBinding binding = AvatarRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        final RecommendPhotoInfo info = photos.get(position);
        holder.container.setSelected(info.isSelected());
        holder.photoView.setImageURI(info.getPhotoUrl());
        holder.nameView.setText(info.getName());

        // The lambda captures the position and info from the time of binding.
        holder.container.setOnClickListener((v) -> {
            onItemClick(position, info, v);
        });
    }

    private void onItemClick(int position, RecommendPhotoInfo info, View v) {
        setSelectedPosition(position);
        // A full refresh is needed because the previously selected row, wherever it sits, must
        // lose its highlight.
        notifyDataSetChanged();

        if (listener != null) {
            Uri uri = Uri.parse(info.getPhotoUrl());
            // Null when the image is missing from the disk cache or cannot be decoded; the
            // listener gets it as is.
            Bitmap bitmap = loadBitmap(uri);
            listener.onPhotoSelected(position, bitmap);
        }
    }

    /**
     * 从图片磁盘缓存中读取已下载的图片
     */
    public final Bitmap loadBitmap(Uri uri) {
        // A photo not downloaded yet has no cache entry.
        BinaryResource resource = Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
        // The cast assumes the main file cache returns file-backed resources.
        File file = resource == null ? null : ((FileBinaryResource) resource).getFile();
        if (file != null) {
            String path = file.getPath();
            return BitmapFactory.decodeFile(path);
        }
        return null;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Example: with three photos and selectedPosition 1 the flags become false, true, false; a
        // value such as -1 clears every flag.
        for (int index = 0; index < photos.size(); ++index) {
            photos.get(index).setSelected(index == selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView photoView;
        public TextView nameView;

        public PhotoViewHolder(AvatarRowBinding binding) {
            super(binding.getRoot());
            container = binding.badge;
            photoView = binding.avatar;
            nameView = binding.nameText;
        }
    }
}
