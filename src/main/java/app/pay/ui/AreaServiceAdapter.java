/*
 * Shows a list of service areas as rows, each with the area's service name, and reports a tapped
 * row's position to an optional listener. The list is held by reference. setAreas swaps it and
 * redraws every row, while the constructor only stores it, so a caller that changes the list in
 * place must notify the adapter itself. The listener can be set or cleared at any time, because
 * each click checks it only when it fires.
 */
package app.pay.ui;

import app.ui.ViewExtKt;
import app.ui.binding.GameServiceAreaItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.wallet.bean.AreaServiceData;

import java.util.List;

import kotlin.Unit;

public class AreaServiceAdapter extends RecyclerView.Adapter<AreaServiceAdapter.AreaServiceViewHolder> {

    public List<AreaServiceData> areas;
    public AreaServiceListener listener;

    public AreaServiceAdapter(List<AreaServiceData> areas) {
        this.areas = areas;
    }

    public void setAreas(List<AreaServiceData> areas) {
        this.areas = areas;
        // Redraws all rows, because the adapter cannot tell which items differ between the old
        // list and the new one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public List<AreaServiceData> getAreas() {
        return areas;
    }

    @Override
    public AreaServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameServiceAreaItemBinding binding = GameServiceAreaItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AreaServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AreaServiceViewHolder holder, int position) {
        AreaServiceData data = areas.get(position);
        holder.serviceName.setText(data.getServceName());
        // The click action captures the position at bind time, and that row index is what the
        // listener receives.
        ViewExtKt.setOnClickAction(holder.container, () -> onItemClick(position));
    }

    // the click action is a Kotlin () -> Unit, hence the return value
    private Unit onItemClick(int position) {
        if (listener != null) {
            listener.onAreaSelected(position);
        }
        return null;
    }

    public void setListener(AreaServiceListener listener) {
        this.listener = listener;
    }

    public interface AreaServiceListener {
        void onAreaSelected(int position);
    }

    public class AreaServiceViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView serviceName;

        public AreaServiceViewHolder(GameServiceAreaItemBinding binding) {
            super(binding.getRoot());
            container = binding.layout;
            serviceName = binding.tvServiceName;
        }
    }
}
