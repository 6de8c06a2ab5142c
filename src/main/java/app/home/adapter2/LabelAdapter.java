/*
 * Adapter that shows a list of labels as text rows, each marked selected or not from its own
 * LabelsData. A tap passes the row position to an optional listener. The adapter never changes
 * selection itself, so the caller must update the data and notify the adapter.
 */
package app.home.adapter2;

import app.ui.binding.HomeLabelItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.home.bean.LabelsData;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 标签
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {
    /**
     * May be null; taps are then ignored.
     */
    public OnLabelClickListener listener;
    /**
     * The list passed to the constructor is stored as is, so later changes by the caller appear
     * after the adapter is notified.
     */
    public List<LabelsData> labels;

    public LabelAdapter(Context context, List<LabelsData> labels) {
        new ArrayList<>();
        this.labels = labels;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeLabelItemBinding binding = HomeLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.labelText.setText(labels.get(position).getLabel());
        holder.labelText.setSelected(labels.get(position).isSelected());
        // The click keeps the position from bind time, so after the list changes the rows must be
        // rebound to report current positions.
        holder.labelText.setOnClickListener((view) -> onLabelClicked(position, view));
    }

    private void onLabelClicked(int position, View view) {
        if (listener != null) {
            listener.onLabelClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;

        public LabelViewHolder(@NonNull HomeLabelItemBinding binding) {
            super(binding.getRoot());
            labelText = binding.labelText;
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(int position);
    }
}
