/*
 * Lists AppRecord items with an image, two text lines and a check mark on the item whose name
 * equals selectedId. A row tap reports that item's version code and name to the listener. The
 * adapter never changes selectedId itself, so the mark moves only after the caller calls
 * setSelectedId and the rows are bound again.
 */
package app.login.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.cache.model.AppRecord;
import app.ui.binding.ImageTextBinding5;

import java.util.List;

public class AvatarListAdapter extends RecyclerView.Adapter<AvatarListAdapter.AvatarViewHolder> {

    public final List<AppRecord> items;

    public String selectedId;
    public OnAvatarSelectListener listener;

    public AvatarListAdapter(List<AppRecord> items) {
        this.items = items;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding5 binding = ImageTextBinding5.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AvatarViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        AppRecord item = items.get(position);
        // The image URI is the record's getPackageName value and the subtitle is its getIconUrl
        // value, both used as they are.
        holder.avatarView.setImageURI(item.getPackageName());
        holder.nameText.setText(item.getName());
        holder.subtitleText.setText(item.getIconUrl());

        // 选中状态显示打勾
        if (item.getName().equals(selectedId)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        holder.rootView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(AvatarViewHolder holder, View v) {
        if (listener != null) {
            int position = holder.getAdapterPosition();
            // A row that is being removed or rebound reports NO_POSITION (-1), which would throw
            // as an index, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemSelected(items.get(position).getVersionCode(),
                    items.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedId(String selectedId) {
        // Stores the value only; rows already on screen keep their old mark until they are bound
        // again.
        this.selectedId = selectedId;
    }

    public void setOnItemSelectedListener(OnAvatarSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAvatarSelectListener {
        void onItemSelected(int versionCode, String name);
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView avatarView;
        public TextView nameText, subtitleText;
        public ImageView checkIcon;

        public AvatarViewHolder(ImageTextBinding5 binding) {
            super(binding.getRoot());
            rootView = binding.rootLayout;
            avatarView = binding.draweeImage;
            nameText = binding.textView1;
            subtitleText = binding.textView2;
            checkIcon = binding.iconImage;
        }
    }
}
