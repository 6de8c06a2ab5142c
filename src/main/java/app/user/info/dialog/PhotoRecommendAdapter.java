/*
 * Lists recommended photos in a RecyclerView and keeps a single selection inside the items
 * themselves. Binding shows each item's image, name and selected flag. A click marks only that
 * item, redraws the whole list and, if a listener is set, loads the photo from Fresco's main disk
 * cache. It then hands the position and the resulting Bitmap, which may be null, to the listener.
 */
package app.user.info.dialog;

import app.ui.binding.RecommendPhotoItemBinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.user.info.bean.RecommendPhotoInfo;

import java.io.File;
import java.util.List;

public class PhotoRecommendAdapter extends RecyclerView.Adapter<PhotoRecommendAdapter.PhotoViewHolder> {
    /**
     * Held by reference from the constructor, so the selection flags written here are visible to
     * whoever supplied the list.
     */
    public final List<RecommendPhotoInfo> photos;
    public PhotoSelectListener listener;

    public PhotoRecommendAdapter(final List<RecommendPhotoInfo> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final RecommendPhotoItemBinding binding = RecommendPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, final int position) {
        final RecommendPhotoInfo info = photos.get(position);
        holder.container.setSelected(info.isSelected());
        holder.image.setImageURI(info.getPhotoUrl());
        holder.title.setText(info.getName());
        // The lambda captures this bind's position. The full notify after each click rebinds every
        // row, which keeps the captured positions current.
        holder.container.setOnClickListener(v -> onItemClick(position, info, v));
    }

    private void onItemClick(final int position, final RecommendPhotoInfo info, final View view) {
        selectPhoto(position);
        // A full refresh is needed because the previously selected row, wherever it is, must lose
        // its highlight too.
        notifyDataSetChanged();
        if (listener != null) {
            // 获取图片的uri
            final Uri uri = Uri.parse(info.getPhotoUrl());
            // 从缓存中获取图片
            final Bitmap image = getCachedBitmap(uri);
            listener.onPhotoSelected(position, image);
        }
    }

    public void selectPhoto(final int position) {
        for (int i = 0; i < photos.size(); i++) {
            // For position 1 in a three-item list, the flags become false, true, false. A position
            // outside the list clears them all.
            photos.get(i).setSelected(i == position);
        }
    }

    public void setListener(final PhotoSelectListener listener) {
        this.listener = listener;
    }


    public final Bitmap getCachedBitmap(final Uri uri) {
        Bitmap image = null;
        // Looks up Fresco's main disk cache with a key built from the URL string; nothing is
        // downloaded here.
        final BinaryResource resource = Fresco.getImagePipelineFactory()
                .getMainFileCache()
                .getResource(new SimpleCacheKey(uri.toString()));
        // 图片尚未写入磁盘缓存
        if (resource == null) {
            return null;
        }
        final File file = ((FileBinaryResource) resource).getFile();
        if (file != null) {
            // decodeFile returns null when the file cannot be decoded. A null result can therefore
            // come from a cache miss, a missing file or a failed decode.
            image = BitmapFactory.decodeFile(file.getPath());
        }

        return image;
    }

    public interface PhotoSelectListener {
        /**
         * 照片被选中
         *
         * @param position 位置
         * @param image    图片
         */
        void onPhotoSelected(int position, Bitmap image);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public SimpleDraweeView image;
        public TextView title;

        public PhotoViewHolder(final RecommendPhotoItemBinding binding) {
            super(binding.getRoot());
            container = binding.backgroundView;
            image = binding.photoImage;
            title = binding.nameText;
        }
    }
}
