/*
 * Binds version names to single-text rows in a RecyclerView, marking each row selected from its
 * data and reporting taps by position to an optional listener. It keeps the caller's list itself,
 * so edits appear after a notify call.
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

import com.galravex.legendbox.main.home.bean.VersionData;

import java.util.List;

public class VersionAdapter extends RecyclerView.Adapter<VersionAdapter.VersionHolder> {
    public List<VersionData> versions;
    public OnVersionClickListener listener;

    /**
     * Only the list reference is stored; the context argument is unused.
     */
    public VersionAdapter(Context context, List<VersionData> versions) {
        this.versions = versions;
    }

    @NonNull
    @Override
    public VersionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleTextBinding5 binding = SingleTextBinding5.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VersionHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VersionHolder holder, int position) {
        holder.versionText.setText(versions.get(position).getVersionName());
        holder.versionText.setSelected(versions.get(position).isSelected());
        // The position is captured when the row is bound. The listener field is read at tap time,
        // so a listener set later still works.
        holder.versionText.setOnClickListener(v -> dispatchClick(position, v));
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void dispatchClick(int position, View v) {
        if (listener != null) {
            listener.onVersionClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return versions.size();
    }

    public class VersionHolder extends RecyclerView.ViewHolder {
        public TextView versionText;

        public VersionHolder(SingleTextBinding5 binding) {
            super(binding.getRoot());
            versionText = binding.text;
        }
    }

    public void setOnVersionClickListener(OnVersionClickListener listener) {
        this.listener = listener;
    }

    public interface OnVersionClickListener {
        void onVersionClick(int position);
    }
}
