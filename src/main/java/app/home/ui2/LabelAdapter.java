/*
 * Binds a list of labels to single-text rows in a RecyclerView, marking each row selected from its
 * data and reporting taps by position to an optional listener. The adapter holds the caller's list
 * itself, not a copy, so edits to it appear after a notify call.
 */
package app.home.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleTextBinding5;

import com.galravex.legendbox.main.home.bean.LabelsData;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelHolder> {
    public List<LabelsData> labels = new ArrayList<>();
    public OnLabelClickListener listener;

    /**
     * The context argument is not stored; only the list reference is kept, replacing the default
     * empty list.
     */
    public LabelAdapter(Context context, List<LabelsData> labels) {
        this.labels = labels;
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleTextBinding5 binding = SingleTextBinding5.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        holder.labelText.setText(labels.get(position).getLabel());
        holder.labelText.setSelected(labels.get(position).isSelected());
        // The lambda captures the position at bind time. dispatchClick reads the listener field at
        // tap time, so a listener set later still receives clicks.
        holder.labelText.setOnClickListener(v -> dispatchClick(position, v));
    }

    /**
     * Taps are ignored while no listener is set.
     */
    private void dispatchClick(int position, View v) {
        if (listener != null) {
            listener.onLabelClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public class LabelHolder extends RecyclerView.ViewHolder {
        public TextView labelText;

        public LabelHolder(SingleTextBinding5 binding) {
            super(binding.getRoot());
            labelText = binding.text;
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(int position);
    }
}
