/*
 * Shows area service entries in a RecyclerView, one text row each, and reports taps by position to
 * an optional listener. The adapter keeps the caller's list reference: setAreas swaps it and
 * redraws every row, and getAreas returns that same list. Taps go through a throttled click helper
 * on each row's content layout before reaching the listener, so the listener can be set or changed
 * at any time.
 */
package app.wallet.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.wallet.bean.AreaServiceData;

import app.ui.ViewUtils;
import app.ui.binding.SingleTextBinding4;

import kotlin.Unit;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

    /**
     * Read on every bind and by getItemCount, so it must be non-null before the RecyclerView asks
     * for items.
     */
    private List<AreaServiceData> areas;
    private OnItemClickListener listener;

    public AreaAdapter(List<AreaServiceData> areas) {
        this.areas = areas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<AreaServiceData> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaServiceData> areas) {
        this.areas = areas;
        // A full refresh is used because the new list may differ from the old one in both length
        // and content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SingleTextBinding4 binding = SingleTextBinding4.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AreaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, final int position) {
        final AreaServiceData data = areas.get(position);
        holder.name.setText(data.getServceName());
        // The position is captured when the row is bound and passed unchanged to the listener.
        ViewUtils.setThrottledClickListener(holder.root, () -> dispatchItemClick(position));
    }

    /**
     * Returns a Unit-typed value so the lambda above fits the callback the throttled helper takes;
     * with no listener set the tap is dropped.
     */
    private Unit dispatchItemClick(final int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public class AreaViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView name;

        public AreaViewHolder(SingleTextBinding4 binding) {
            super(binding.getRoot());
            root = binding.contentLayout;
            name = binding.tvContent;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
