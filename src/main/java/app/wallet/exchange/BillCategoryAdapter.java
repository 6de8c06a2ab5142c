/*
 * Shows bill categories as a single-choice list: each row has a name and a check icon, and rows
 * whose id equals selectedId are marked. Tapping a name makes that category the selection and
 * redraws all rows. No listener is told of the change; callers read it with getSelectedId.
 */
package app.wallet.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.wallet.bean.BillCategoryData;

import app.ui.binding.ItemBinding;

import java.util.List;

public class BillCategoryAdapter extends RecyclerView.Adapter<BillCategoryAdapter.CategoryViewHolder> {

    private final List<BillCategoryData> categories;
    /**
     * -1 means nothing is selected, as long as no category uses id -1.
     */
    private int selectedId = -1;

    public BillCategoryAdapter(List<BillCategoryData> categories) {
        this.categories = categories;
    }

    /**
     * Does not redraw; set it before the list is shown or refresh afterwards.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, final int position) {
        final BillCategoryData data = categories.get(position);
        viewHolder.name.setText(data.getName());
        if (selectedId == data.getId()) { // 如果当前ID和选中的ID相同
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            // Setting selected on the name lets any selected-state styling on it take effect; both
            // branches set it because a recycled row may carry the other state.
            viewHolder.name.setSelected(true);
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
            viewHolder.name.setSelected(false);
        }
        // Only the name text takes taps, not the whole row.
        viewHolder.name.setOnClickListener(v -> onCategoryClick(data, v));
    }

    private void onCategoryClick(final BillCategoryData data, final View v) {
        selectedId = data.getId();
        // A full refresh clears the old check mark and sets the new one in one pass; tapping the
        // already selected row keeps it selected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView checkIcon;

        public CategoryViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            name = binding.photoText;
            checkIcon = binding.photoImage;
        }
    }
}
