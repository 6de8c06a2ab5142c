/*
 * Lists version labels as text rows whose selected state comes from each VersionData; taps are
 * reported by position to an optional listener.
 */
package app.home.adapter2;

import app.ui.binding.HomeLabelItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.home.bean.VersionData;

import java.util.List;

public class VersionAdapter extends RecyclerView.Adapter<VersionAdapter.VersionViewHolder> {

    public List<VersionData> versions;

    public OnVersionClickListener listener;

    public VersionAdapter(Context context, List<VersionData> versions) {
        this.versions = versions;
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeLabelItemBinding binding = HomeLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VersionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return versions.size();
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, final int position) {
        holder.textView.setText(versions.get(position).getVersionName());
        // The adapter never changes selection itself: whoever handles the click must update
        // isSelected and notify for the highlight to move.
        holder.textView.setSelected(versions.get(position).isSelected());
        // The lambda holds the position from this bind.
        holder.textView.setOnClickListener(view -> onItemClick(position, view));
    }


    private void onItemClick(int position, View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onVersionClick(position);
        }
    }

    public void setOnItemClickListener(OnVersionClickListener l) {
        this.listener = l;
    }


    public class VersionViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view the holder keeps is the label from the inflated item binding.
         */
        public TextView textView;

        public VersionViewHolder(HomeLabelItemBinding binding) {
            super(binding.getRoot());
            this.textView = binding.labelText;
        }

    }

    public interface OnVersionClickListener {
        void onVersionClick(int pos);
    }
}
