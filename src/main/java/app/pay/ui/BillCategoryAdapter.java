/*
 * Lists bill categories for single selection by id. The row whose id equals selectedId shows a
 * tick and a selected name, and every other row shows neither. Tapping a name stores its id and
 * redraws every row, which clears the tick on the row chosen before. getSelectedId lets the caller
 * read the choice once the user is done.
 */
package app.pay.ui;

import app.ui.binding.BillCategoryItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.wallet.bean.BillCategoryData;

import java.util.List;

public class BillCategoryAdapter extends RecyclerView.Adapter<BillCategoryAdapter.BillCategoryViewHolder> {

    public final List<BillCategoryData> categories;
    /**
     * -1 means no category is chosen, as long as no category uses -1 as its id.
     */
    public int selectedId = -1;

    public BillCategoryAdapter(List<BillCategoryData> categories) {
        this.categories = categories;
    }

    @Override
    public BillCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BillCategoryItemBinding binding = BillCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(BillCategoryViewHolder holder, int position) {
        BillCategoryData billCategoryData = categories.get(position);
        holder.nameView.setText(billCategoryData.getName());
        if (selectedId == billCategoryData.getId()) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.nameView.setSelected(true);
        } else {
            holder.checkView.setVisibility(View.GONE);
            holder.nameView.setSelected(false);
        }
        holder.nameView.setOnClickListener(v -> onCategoryClick(billCategoryData, v));
    }

    private void onCategoryClick(BillCategoryData data, View v) {
        selectedId = data.getId();
        // A full refresh is needed because the previously selected row must be rebound too, and
        // only the id is stored, not its position.
        notifyDataSetChanged();
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        // Does not redraw; bound rows show the new id only after the next bind or refresh.
        this.selectedId = selectedId;
    }

    public class BillCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkView;

        public BillCategoryViewHolder(BillCategoryItemBinding binding) {
            super(binding.getRoot());
            nameView = binding.tvCategory;
            checkView = binding.ivTick;
        }
    }
}
